/*
 * Top-level chat list reply: a status code, a message, a valid flag and a nullable DataList
 * payload.
 */
package com.lorvetor.models.chat.petschatlist

import com.google.gson.annotations.SerializedName

data class ChatResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val dataList: DataList?,
    @SerializedName("message")
    val message: String,
    @SerializedName("valid")
    val valid: Boolean
)
