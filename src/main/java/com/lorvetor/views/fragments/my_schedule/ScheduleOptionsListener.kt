package com.lorvetor.views.fragments.my_schedule

/**
 * Choices from ScheduleOptionsBottomDialog; the dialog dismisses itself after each callback.
 */
interface ScheduleOptionsListener {
    fun onEditClick()
    fun onCancel()
    fun onDeleteClick()
}
