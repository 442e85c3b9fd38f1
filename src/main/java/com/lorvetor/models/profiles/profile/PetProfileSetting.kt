/*
 * Gson model of one pet profile's settings: account visibility as a string, plus boolean flags for
 * dog sitting, notifications and walks, with an id.
 */
package com.lorvetor.models.profiles.profile

import com.google.gson.annotations.SerializedName

data class PetProfileSetting(
    @SerializedName("account_visibility")
    var accountVisibility: String,
    @SerializedName("dog_sitting_status")
    var dogSittingStatus: Boolean,
    @SerializedName("id")
    var id: Int,
    @SerializedName("notification_status")
    var notificationStatus: Boolean,
    @SerializedName("walk_status")
    var walkStatus: Boolean
)
