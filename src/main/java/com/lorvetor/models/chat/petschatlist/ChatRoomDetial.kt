/*
 * Same room fields as ChatRoomDetail, but without chatRoomId and not Serializable.
 */
package com.lorvetor.models.chat.petschatlist

import com.google.gson.annotations.SerializedName

data class ChatRoomDetial(
    @SerializedName("chat_room")
    val chatRoom: String,
    @SerializedName("group_admin")
    val groupAdmin: String,
    @SerializedName("group_name")
    val groupName: String
)
