/*
 * Holds one pet profile's settings as Gson maps them from JSON: a visibility value, three on/off
 * switches, two counts and the ids.
 */
package com.lorvetor.models.profiles.settings

import com.google.gson.annotations.SerializedName

/**
 * Property names match the JSON keys, except profileId, which Gson fills from pet_profile_id.
 */
data class SettingsBody(
    @SerializedName("id")
    var id: String,
    @SerializedName("account_visibility")
    var account_visibility: String,
    @SerializedName("walk_status")
    var walk_status: Boolean,
    @SerializedName("dog_sitting_status")
    var dog_sitting_status: Boolean,
    @SerializedName("notification_status")
    var notification_status: Boolean,
    @SerializedName("pending_follow_req_count")
    var pending_follow_req_count: Int,
    @SerializedName("blocked_user_count")
    var blocked_user_count: Int,
    @SerializedName("pet_profile_id")
    var profileId: String
)
