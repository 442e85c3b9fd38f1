/*
 * Shows a bottom sheet of filter choices and reports the applied choice to a listener.
 * onCreateDialog binds the layout and seeds position and feedFilter from the incoming list. It
 * then gives the list and that position to a FilterAdapter. Each row pick calls onFilterSelection,
 * which overwrites the pending choice. onApply forwards the choice and closes the sheet.
 */
package com.lorvetor.views.fragments.feed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.FeedFilterDialogBinding
import com.lorvetor.utilities.common.BaseBottomSheet
import com.lorvetor.views.fragments.feed.filter.Filter
import com.lorvetor.views.fragments.feed.filter.FilterAdapter
import com.lorvetor.views.fragments.feed.filter.FilterSelectionListener

class FeedFilterDialog(
    private val list: List<Filter> = emptyList(),
    private val click: FilterDialogListener? = null
) :
    BaseBottomSheet(), FilterSelectionListener {


    private var adapter: FilterAdapter? = null
    lateinit var bindingObj: FeedFilterDialogBinding
    var position = 0
    var feedFilter: FeedFilter = FeedFilter.MOST_RECENT
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.feed_filter_dialog, null)
        // The non-null assertion throws if the inflated view is not a data-binding layout.
        bindingObj = DataBindingUtil.bind<FeedFilterDialogBinding>(view)!!
        mDialog.setContentView(view)

        val parent: View = view.parent as View
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        // The content view's parent is the sheet container, whose collapsed height is left to size
        // itself.
        bottomSheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
        bindingObj.apply = this
        adapter = FilterAdapter()
        // Runs before setData so the adapter opens on the preselected row instead of row 0.
        changePositionIfSelected()
        adapter?.setData(list, this ,position)
        bindingObj.filterRecycler.adapter = adapter
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A sheet dragged fully away is dismissed without calling onApply, so the pending
                // choice is dropped.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        return mDialog
    }

    override fun onFilterSelection(filter: Filter, position: Int) {
        feedFilter = filter.feedFilter
        this.position = position
    }

    override fun onApply() {
        click?.onApply(feedFilter,position)
        dismiss()
    }

    // Uses the last selected entry in the list as the initial position and filter
    private fun changePositionIfSelected() {
        // Example: if entries 1 and 3 are selected, position ends at 3. If none are, the fields
        // keep 0 and MOST_RECENT.
        list.indices.forEach { if(list[it].selected) { position = it; feedFilter = list[it].feedFilter } }
    }
}
