/*
 * Holds the schedule attached to a notification, read by Gson from the schedule_detail object.
 */
package com.lorvetor.models.notification

import com.google.gson.annotations.SerializedName

/**
 * Only the recurring-days list is nullable, and scheduledAt stays a raw string rather than a
 * parsed date.
 */
data class ScheduleDetail(
    @SerializedName("id")
    var id: String,
    @SerializedName("location")
    var location: String,
    @SerializedName("schedule_type")
    var scheduleType: String,
    @SerializedName("scheduled_at")
    var scheduledAt: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("is_past")
    var isPast: Boolean,
    @SerializedName("schedule_recurring_days")
    var scheduleRecurringList: List<String>?,
    )
