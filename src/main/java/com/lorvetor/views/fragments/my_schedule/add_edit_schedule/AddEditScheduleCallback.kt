/*
 * Receives the schedule request body, which may be null, when saving.
 */
package com.lorvetor.views.fragments.my_schedule.add_edit_schedule

import com.lorvetor.models.mychedule.ScheduleRequestBody

interface AddEditScheduleCallback {
    fun onSavingData(scheduleRequestBody: ScheduleRequestBody?)
}
