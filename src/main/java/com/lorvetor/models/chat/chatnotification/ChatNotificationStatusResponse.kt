package com.lorvetor.models.chat.chatnotification

import com.google.gson.annotations.SerializedName

/**
 * Reply of chat/chat_notification_status_update/: the room's notification status after the
 * update, under data.
 */
data class ChatNotificationStatusResponse(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("data") var data: Data? = null,
    @SerializedName("message") var message: String = "",
    @SerializedName("valid") var valid: Boolean = false
) {
    data class Data(
        @SerializedName("chat_notification_status") var chatNotificationStatus: Boolean = true
    )
}
