/*
 * Models the JSON body of a chat-messages response for Gson to map by the serialized names. A
 * top-level envelope carries the status code, message, valid flag and receiver fields, and wraps a
 * Data object. Data holds the message list, the user details and a notification flag. Each Message
 * can be turned into a Notification through toNotification.
 */
package com.lorvetor.models.chat

import com.google.gson.annotations.SerializedName
import com.lorvetor.models.chat.petschatlist.UserDetail
import com.lorvetor.utilities.firebasenotifications.Notification
import com.lorvetor.utilities.firebasenotifications.NotificationType

data class ChatMessagesResponses (

	@SerializedName("code") var code : Int = 0,
	@SerializedName("data") var data : Data = Data(),
	@SerializedName("message") var message : String = "",
	@SerializedName("valid") var valid : Boolean = false,
	@SerializedName("receiver_name") var receiver_name : String = "",
	@SerializedName("receiver_image") var receiver_image : String = "",
	@SerializedName("receiver_id") var receiver_id : String = "",

) {
	/**
	 * Both lists default to empty mutable lists, so callers can add entries without a null check
	 * when the object is built in code, and the notification flag defaults to true.
	 */
	data class Data (
		@SerializedName("message_list") var messageList : MutableList<Message> = ArrayList(),
		@SerializedName("user_detail") var userDetail : MutableList<UserDetail> = ArrayList(),
		@SerializedName("chat_notification_status") val notificationStatus : Boolean = true,
	){
		/**
		 * Covers both chat messages and notification payloads, so most fields are nullable. The
		 * awsPath field reads either the "awsPath" or the "aws_s3_url" key.
		 */
		data class Message (
			@SerializedName("created_at") var createdAt : String?,
			@SerializedName("message_id") var id : String = "0",
			@SerializedName("message") var message : String? = null,
			@SerializedName("sender_id") var senderId : Int = 0,
			@SerializedName("sender_name") var senderName : String?,
			@SerializedName("sender_image") var senderImage : String?,
			@SerializedName("command") var command : String?,
			@SerializedName("response_message") var responseMessage : String?,
			@SerializedName("message_type") var messageType : String = "1",
			@SerializedName("local_file") var localFile : String?,
			@SerializedName("is_uploaded") var isUploaded : Boolean = false,
			@SerializedName("media_thumbnail") var mediaThumbnail : String? = null,
			@SerializedName("body") val body : String?,
			@SerializedName("chat_room_id") val chatRoomId : String?,
			@SerializedName("chat_type") val chatType : String?,
			@SerializedName("notification_type") val notificationType : String?,
			@SerializedName("pet_name") val petName : String?,
			@SerializedName("priority") val priority : String?,
			@SerializedName("receiver_id") val receiverId : String?,
			@SerializedName("room_id") val roomId : String?,
			@SerializedName("room_name") val roomName : String?,
			@SerializedName("title") val title : String?,
			@SerializedName("user_name") val userName : String?,
			@SerializedName("user_pic") val userPic : String?,
			@SerializedName(value = "awsPath",alternate = ["aws_s3_url"]) val awsPath : String?,
			@SerializedName("key") val key : String?,
			@SerializedName("is_active") val isActive : Boolean?,
			@SerializedName("dlt_msg_pos") val deleteMsgPosition : Int?,
			@SerializedName("unread_message_count") val unreadMsgCount : String?,

		){

			// Null strings become empty strings, and a missing notification type falls back to the
			// CHAT constant's name; userPic, receiverId, unreadMsgCount and createdAt pass through
			// as they are, possibly null.
			fun toNotification(): Notification {
				// petName fills both the third positional argument and sender, and message fills
				// two positional slots; senderId is passed as an Int and also as text, so 42
				// becomes "42".
				return Notification (
					notificationType ?: NotificationType.CHAT.name,
					userPic,
					petName ?: "",
					message ?: "",
					message ?: "",
					receiver_pet_profile_id = receiverId,
					sender = petName ?: "",
					chat_room_id = senderId,
					chat_type = chatType ?: "",
					room_name = roomName ?: "",
					user_name = userName ?: "",
					pet_name = petName ?: "",
					unread_message_count = unreadMsgCount,
					created_at = createdAt,
					sender_id = senderId.toString(),
					msg_type = messageType,
				)
			}
		}
	}
}
