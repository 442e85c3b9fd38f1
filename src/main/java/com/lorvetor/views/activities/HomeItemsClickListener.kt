/*
 * Callback contract for a single create-button click, implemented by a host screen.
 */
package com.lorvetor.views.activities

interface HomeItemsClickListener {
    fun onCreateBtnClick()
}
