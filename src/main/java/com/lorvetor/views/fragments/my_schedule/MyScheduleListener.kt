/*
 * Callbacks for adding a schedule, paging next or previous, and updating the calendar mode.
 */
package com.lorvetor.views.fragments.my_schedule

interface MyScheduleListener {
    fun addNewSchedule()
    fun goToNext()
    fun goToPrevious()
    fun updateCalendarMode()
}
