/*
 * Groups a schedule's type, time and location as three required, non-null strings.
 */
package com.lorvetor.utilities.firebasenotifications

data class ScheduleDetails(
    val schedule_type : String,
    val scheduled_at : String,
    val location : String,
)
