/*
 * Gson maps one notification item from the server's JSON onto this class, binding each property to
 * the snake_case key named in its SerializedName annotation.
 */
package com.lorvetor.models.notification

import com.google.gson.annotations.SerializedName
import com.lorvetor.models.chat.petschatlist.UserDetail

/**
 * The room_detail key fills userDetail, and comment is typed Any, so Gson gives it whatever JSON
 * shape arrives, such as a map, number or string.
 */
data class Notification(

    @SerializedName("comment")
    var comment: Any,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("is_seen")
    var isSeen: Boolean,
    @SerializedName("message")
    var message: String,
    @SerializedName("notification_type")
    var notificationType: String,
    @SerializedName("post")
    var post: Int,
    @SerializedName("follow_back")
    var follow_back: String,
    @SerializedName("send_by")
    var sendBy: SendBy,
    @SerializedName("reason")
    var reason: String,
    @SerializedName("updated_at")
    var updatedAt: String,
    @SerializedName("schedule_detail")
    var scheduleDetail: ScheduleDetail,
    @SerializedName("room_detail")
    var userDetail: UserDetail,

)
