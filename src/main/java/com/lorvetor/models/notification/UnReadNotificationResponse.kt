package com.lorvetor.models.notification

import com.google.gson.annotations.SerializedName

data class UnReadNotificationResponse(
    @SerializedName("code")
    var code: Int,
    @SerializedName("data")
    var `data`: Data,
    @SerializedName("message")
    var message: String,
    @SerializedName("valid")
    var valid: Boolean
) {
    data class Data(
        @SerializedName("unread_notification_count")
        var unreadNotificationCount: String
    )
}
