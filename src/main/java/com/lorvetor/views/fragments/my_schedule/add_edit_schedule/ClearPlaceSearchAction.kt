/*
 * On click, empties the place search field and hides both the clear button and the suggestion
 * list.
 */
package com.lorvetor.views.fragments.my_schedule.add_edit_schedule

import android.view.View
import com.lorvetor.databinding.AddEditScheduleBottomSheetBinding
import com.lorvetor.utilities.makeGone

internal class ClearPlaceSearchAction(private val binding: AddEditScheduleBottomSheetBinding) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        binding.edtSearchPlace.setText("")
        binding.clearSearch.makeGone()
        binding.placesRecyclerLayout.makeGone()
    }
}
