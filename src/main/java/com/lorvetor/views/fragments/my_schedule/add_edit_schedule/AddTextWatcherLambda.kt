/*
 * Reacts to each change of the place search text. Non-empty text filters the sheet's places
 * adapter and shows the clear button. Empty text removes the field's compound drawables and hides
 * both the clear button and the suggestion list.
 */
package com.lorvetor.views.fragments.my_schedule.add_edit_schedule

import android.view.View
import com.lorvetor.databinding.AddEditScheduleBottomSheetBinding
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible

internal class AddTextWatcherLambda(
    private val binding: AddEditScheduleBottomSheetBinding,
    private val sheet: AddEditScheduleBottomSheet
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        if (it.isNotEmpty()) {
            sheet.placesAdapter.filter.filter(it)
            binding.clearSearch.makeVisible()
            // The list reopens only if it is hidden and the text differs from sheet.lastLoc. This
            // keeps it closed when the field holds the prediction that was just picked.
            if (binding.placesRecyclerLayout.visibility == View.GONE && sheet.lastLoc != it) {
                binding.placesRecyclerLayout.makeVisible()
            }
        } else {
            binding.edtSearchPlace.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.clearSearch.makeGone()
            if (binding.placesRecyclerLayout.visibility == View.VISIBLE) {
                binding.placesRecyclerLayout.makeGone()
            }
        }
    }
}
