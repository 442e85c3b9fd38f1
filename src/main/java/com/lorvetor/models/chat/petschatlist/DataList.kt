/*
 * Payload of ChatResponse: a notification status flag plus a chats list that may be null.
 */
package com.lorvetor.models.chat.petschatlist

import com.google.gson.annotations.SerializedName

data class DataList(
    @SerializedName("chat_notification_status")
    val chatNotificationStatus: Boolean,
    @SerializedName("chats")
    val chats: List<Chat>?
)
