/*
 * Listens for position changes on a segmented button group. For any position, it hides the repeat
 * list and the next-day view.
 */
package com.lorvetor.views.fragments.my_schedule.add_edit_schedule

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.lorvetor.databinding.AddEditScheduleBottomSheetBinding
import com.lorvetor.utilities.makeGone

internal class SegmentPositionListener(private val binding: AddEditScheduleBottomSheetBinding) :
    SegmentedButtonGroup.OnPositionChangedListener {
    override fun onPositionChanged(position: Int) {
        if (position == 0) {
            binding.rvRepeat.makeGone()
            binding.nextDay.makeGone()
        } else {
            binding.rvRepeat.makeGone()
            binding.nextDay.makeGone()
        }
    }
}
