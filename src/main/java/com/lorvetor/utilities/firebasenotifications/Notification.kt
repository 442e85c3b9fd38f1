/*
 * Holds one notification's payload as a data class, so every field listed takes part in the
 * generated equals, hashCode, copy and toString.
 */
package com.lorvetor.utilities.firebasenotifications

/**
 * Only pet_profile_pic, receiver_pet_profile_id and created_at lack defaults, so each caller must
 * pass them, even as null. chat_room_id and message_id default to 0, and notification_message
 * alone is a var, changeable after construction.
 */
data class Notification(
    val notification_type: String? = null, val pet_profile_pic: String?, val notification_title: String? = null,
    var notification_message: String? = null, val body: String? = null, val post_id: String? = null,
    val username: String? = null, val receiver_pet_profile_id: String?, val reason: String? = null,
    val schedule_detail: String? = null, val follow_back: String? = null, val title: String? = null,
    val room_id: String? = null, val sender: String? = null, val sender_id: String? = null,
    val chat_type: String? = null, val group_name: String? = null, val room_name: String? = null,
    val user_name: String? = null,val pet_name: String? = null,val unread_message_count: String? = null,
    val unread_notification_count: String? = null, val created_at: String?,
    val chat_room_id: Int = 0,
    val aws_s3_url: String? = null, val msg_type: String? = null, val message_id: Int = 0,
    val media_thumbnail: String? = null, val pet_profile_id: String? = null
    )
