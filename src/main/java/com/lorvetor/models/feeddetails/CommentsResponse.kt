package com.lorvetor.models.feeddetails

import com.google.gson.annotations.SerializedName
import com.lorvetor.utilities.commonresponses.Comments

/**
 * Reply of adding or editing a comment: the comment as saved. position is not sent; the repo sets
 * it to the row the request came from.
 */
data class CommentsResponse(
    @SerializedName("code") var code: Int,
    @SerializedName("data") var data: Data,
    @SerializedName("message") var message: String,
    @SerializedName("valid") var valid: Boolean,
    var position: Int = 0
) {
    data class Data(
        @SerializedName("comment") var comment: Comments
    )
}
