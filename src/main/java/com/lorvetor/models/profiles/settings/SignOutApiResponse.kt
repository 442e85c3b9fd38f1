/*
 * Models a sign-out reply with a valid flag, a detail, a message and a list of per-token messages.
 */
package com.lorvetor.models.profiles.settings

import com.google.gson.annotations.SerializedName

/**
 * Unlike in SettingsResponse, code is read here as a String.
 */
data class SignOutApiResponse(
    @SerializedName("valid")
    var valid: Boolean,
    @SerializedName("code")
    var code: String,
    @SerializedName("detail")
    var detail: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("messages")
    var messages: List<Message>
) {
    /**
     * Each entry pairs a message with its token_class and token_type.
     */
    data class Message(
        @SerializedName("message")
        var message: String,
        @SerializedName("token_class")
        var tokenClass: String,
        @SerializedName("token_type")
        var tokenType: String
    )
}
