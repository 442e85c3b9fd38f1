/*
 * Callback the adapter uses to tell its host the intro is done.
 */
package com.lorvetor.views.fragments.intro

interface SlideListener {
    fun onSlideFinish()
}
