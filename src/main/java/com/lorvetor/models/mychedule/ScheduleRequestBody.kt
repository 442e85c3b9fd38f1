/*
 * Gson serializes this request body for creating or editing a schedule, sending each property
 * under its snake_case key. Every field has a default, so a caller can build an instance with no
 * arguments and set only the values that apply.
 */
package com.lorvetor.models.mychedule

import com.google.gson.annotations.SerializedName

/**
 * Defaults are empty strings or zero, except for two fields: scheduleType starts as "1", and
 * recurringEventList, the only nullable field, starts as null.
 */
data class ScheduleRequestBody(
    @SerializedName("schedule_id")
    var scheduleId: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("scheduled_at")
    var scheduledAt: String = "",
    @SerializedName("timezone")
    var timeZone: String = "",
    @SerializedName("latitude")
    var latitude: String = "",
    @SerializedName("longitude")
    var longitude: String = "",
    @SerializedName("location")
    var location: String = "",

    @SerializedName("user_id")
    var userId: Int = 0,
    @SerializedName("schedule_type")
    var scheduleType: String = "1",
    @SerializedName("requested_pet_id")
    var requestedUserId: String = "",
    @SerializedName("pet_profile_id")
    var petProfileId: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("schedule_recurring_days")
    var recurringEventList: String? = null,

    @SerializedName("schedule_recurring_id")
    var scheduleRecurringId: String= "",
    @SerializedName("recurring_parent_type")
    var recurringParentType: String="",
    @SerializedName("edit_type")
    var recurring: String=""
)
