/*
 * Receives the three choices EditScheduleBottomSheet offers, one per button.
 */
package com.lorvetor.views.fragments.my_schedule

interface EditOptionListener {
    fun onSaveThisEvent()
    fun onSaveAllEvent()
    fun onCancel()
}
