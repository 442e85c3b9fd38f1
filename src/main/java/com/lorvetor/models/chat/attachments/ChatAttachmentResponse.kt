package com.lorvetor.models.chat.attachments

import com.google.gson.annotations.SerializedName

/**
 * Reply of chat/chat_media_add/. message holds the URL of the attached media and data the id of
 * the chat message it was attached to.
 */
data class ChatAttachmentResponse(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("data") var data: Data? = null,
    @SerializedName("message") var message: String = "",
    @SerializedName("valid") var valid: Boolean = false
) {
    data class Data(
        @SerializedName("message_id") var messageId: Int = 0
    )
}
