/*
 * Receives the three choices DeleteScheduleBottomSheet offers, one per button.
 */
package com.lorvetor.views.fragments.my_schedule

interface CancelOptionListener {
    fun onCancelThisEvent()
    fun onCancelAllEvent()
    fun onCancel()
}
