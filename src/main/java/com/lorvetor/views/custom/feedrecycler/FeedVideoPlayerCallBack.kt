/*
 * Single-method callback interface; an implementer supplies onPayVideo, which callers invoke
 * without arguments.
 */
package com.lorvetor.views.custom.feedrecycler

interface FeedVideoPlayerCallBack {
    fun onPayVideo()
}
