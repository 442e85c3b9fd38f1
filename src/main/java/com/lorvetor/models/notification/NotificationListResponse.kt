/*
 * Models the notification list reply: code, message and valid describe the outcome, and data may
 * be null, so callers check it before reaching the list.
 */
package com.lorvetor.models.notification

import com.google.gson.annotations.SerializedName

data class NotificationListResponse(

    @SerializedName("code")
    var code: Int,
    @SerializedName("data")
    var data: Data?,
    @SerializedName("message")
    var message: String,
    @SerializedName("valid")
    var valid: Boolean
) {
    data class Data(
        @SerializedName("notification_list")
        var notificationList: List<Notification>,
        @SerializedName("pet_username")
        var petUsername: String
    )
}
