/*
 * Room details nested in each Chat, mapped by Gson from snake_case keys; Serializable so that a
 * serialized Chat can carry it.
 */
package com.lorvetor.models.chat.petschatlist

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatRoomDetail(
    @SerializedName("chat_room")
    val chatRoom: String,
    @SerializedName("group_name")
    val groupName: String,
    @SerializedName("group_admin")
    val groupAdmin: String,
    @SerializedName("chat_room_id")
    val chatRoomId: Int
) : Serializable
