/*
 * Callbacks from the filter list: one row chosen, and an apply action.
 */
package com.lorvetor.views.fragments.feed.filter

interface FilterSelectionListener {
    fun onFilterSelection(filter: Filter, position: Int)
    fun onApply()
}
