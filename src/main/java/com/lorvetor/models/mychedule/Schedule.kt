/*
 * Gson builds one schedule entry from JSON into this class, with each @SerializedName tying a
 * property to its JSON key, so properties can be renamed freely but the annotation strings must
 * keep matching the keys. The requesting user's details arrive as a nested RequestedUserData.
 */
package com.lorvetor.models.mychedule

import com.google.gson.annotations.SerializedName

/**
 * Only location is declared nullable, and latitude and longitude arrive as strings rather than
 * numbers. Repeats are described by is_recurring, schedule_recurring_id, recurring_parent_type and
 * schedule_recurring_days, a list of strings.
 */
data class Schedule(
    @SerializedName("latitude")
    var latitude: String,
    @SerializedName("location")
    var location: String?,
    @SerializedName("longitude")
    var longitude: String,
    @SerializedName("requested_user_data")
    var requestedUserData: RequestedUserData,
    @SerializedName("schedule_id")
    var scheduleId: Int,
    @SerializedName("schedule_type")
    var scheduleType: String,
    @SerializedName("scheduled_at")
    var scheduledAt: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("user_id")
    var userId: Int,

    @SerializedName("pet_breed")
    var petBreed: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("is_past")
    var isPast: Boolean,

    @SerializedName("is_recurring")
    var isRecurring: Boolean,
    @SerializedName("schedule_recurring_id")
    var scheduleRecurringId: String,
    @SerializedName("recurring_parent_type")
    var recurringParentType: String,
    @SerializedName("schedule_recurring_days")
    var scheduleRecurring: List<String>,

    )
