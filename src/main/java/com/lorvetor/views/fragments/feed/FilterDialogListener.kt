/*
 * Callback receiving the filter and row index applied in the dialog.
 */
package com.lorvetor.views.fragments.feed

interface FilterDialogListener {
    fun onApply(feedFilter: FeedFilter,position : Int)
}
