package com.lorvetor.models.createrpost.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of post/: the saved post's id, the token that post/media/add/ takes, and one upload URL
 * with its key per media file announced, in the order they were sent.
 */
data class CreatePostResponse(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("data") var data: Data? = null,
    @SerializedName("message") var message: String = "",
    @SerializedName("valid") var valid: Boolean = false
) {
    data class Data(
        @SerializedName("post_id") var postId: Int = 0,
        @SerializedName("token") var token: String = "",
        @SerializedName("pre_signed_urls") var preSignedUrls: List<PreSignedUrl> = listOf()
    ) {
        data class PreSignedUrl(
            @SerializedName("key") var key: String = "",
            @SerializedName("url") var url: String = ""
        )
    }
}
