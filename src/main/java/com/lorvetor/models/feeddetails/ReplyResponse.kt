package com.lorvetor.models.feeddetails

import com.google.gson.annotations.SerializedName
import com.lorvetor.utilities.commonresponses.Reply

/**
 * Reply of post/comment/reply/: the reply as saved. position is not sent; the repo sets it to the
 * parent comment's row.
 */
data class ReplyResponse(
    @SerializedName("code") var code: Int,
    @SerializedName("data") var data: Data,
    @SerializedName("message") var message: String,
    @SerializedName("valid") var valid: Boolean,
    var position: Int = 0
) {
    data class Data(
        @SerializedName("comment") var comment: Reply
    )
}
