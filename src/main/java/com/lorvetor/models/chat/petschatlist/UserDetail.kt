/*
 * Holds one chat-list row as parsed by Gson, where each @SerializedName key maps a JSON field to a
 * property and Serializable allows Java serialization of the whole row.
 */
package com.lorvetor.models.chat.petschatlist

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The var properties for follow, block, report and chat type can be changed in place after
 * parsing, while the rest stay fixed; petName is the only property allowed to be null.
 */
data class UserDetail(
    @SerializedName("is_admin")
    val isAdmin: Boolean,
    @SerializedName("user_pet_id")
    val userId: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("pet_name")
    val petName: String?,
    @SerializedName("profile_pic_path")
    val profilePic: String,
    @SerializedName("follow_status")
    var followStatus: String,
    @SerializedName("block_status")
    var blockStatus: Boolean,
    @SerializedName("report_status")
    var reportStatus: Boolean,
    @SerializedName("blocked_by")
    var blockBy: String,

    @SerializedName("last_message")
    val recentMessage: String,
    @SerializedName("last_message_time")
    val recentMessageTime: String,
    @SerializedName("room_name")
    val roomName: String,
    @SerializedName("chat_type")
    var chatType: String

) : Serializable
