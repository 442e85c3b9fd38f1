package com.lorvetor.models.feeddetails

import com.google.gson.annotations.SerializedName
import com.lorvetor.utilities.commonresponses.Post

/**
 * Reply of post/detail/: the post with all its comments and their replies.
 */
data class FeedDetailsResponse(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("data") var data: Data? = null,
    @SerializedName("message") var message: String = "",
    @SerializedName("valid") var valid: Boolean = false
) {
    data class Data(
        @SerializedName("post") var post: Post? = null
    )
}
