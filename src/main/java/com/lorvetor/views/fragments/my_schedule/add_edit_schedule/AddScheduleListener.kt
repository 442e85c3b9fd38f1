/*
 * Click handlers for the schedule sheet's save button and month, day, hour, minute and AM choices,
 * plus the inherited keypad behaviour.
 */
package com.lorvetor.views.fragments.my_schedule.add_edit_schedule

import com.lorvetor.utilities.HideKeypadOutsideClickListener

interface AddScheduleListener : HideKeypadOutsideClickListener {
    fun onSavingSchedule()
    fun onClickMonth()
    fun onClickDay()
    fun onClickHours()
    fun onClickMinutes()
    fun onClickAM()
}
