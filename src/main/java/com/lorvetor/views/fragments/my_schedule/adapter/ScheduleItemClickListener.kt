package com.lorvetor.views.fragments.my_schedule.adapter

import android.view.View
import com.lorvetor.models.mychedule.Schedule

interface ScheduleItemClickListener {
    /**
     * position may be -1 when it comes from an unbound holder.
     */
    fun onOptionsClick(view: View, position: Int)

    fun onScheduleLocationTextClick(scheduleDetails: Schedule?)
}
