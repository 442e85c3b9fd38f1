/*
 * Models one chat list entry that Gson fills by the annotated JSON keys. Because it implements
 * Serializable, its nested ChatRoomDetail does too.
 */
package com.lorvetor.models.chat.petschatlist

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Chat(
    @SerializedName("chat_room_detail")
    val chatRoomDetail: ChatRoomDetail,
    @SerializedName("chat_type")
    val chatType: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("message_type")
    var messageType: String?,
    @SerializedName("message_time")
    var messageTime: String?,
    @SerializedName("user_detail")
    var userDetail: List<UserDetail>,
    @SerializedName("unread_message_count")
    var unreadCount: String?
) : Serializable {
    /**
     * Returns 0 when unreadCount is null or empty, otherwise parses it, so "3" gives 3 while
     * non-numeric text throws NumberFormatException.
     */
    fun unreadMsgCount(): Int {
        val value = unreadCount
        return if (value!=null && value.isNotEmpty()) value.toInt()
        else 0
    }
}
