/*
 * Gson model of a feed reply. Every field has a default, and data stays null when the reply
 * carries no payload.
 */
package com.lorvetor.models.feeds

import com.google.gson.annotations.SerializedName

data class FeedResponse(
        @SerializedName("code")
        var code: Int=0,
        @SerializedName("data")
        var data: Data?=null,
        @SerializedName("message")
        var message: String="",
        @SerializedName("valid")
        var valid: Boolean=false
)
