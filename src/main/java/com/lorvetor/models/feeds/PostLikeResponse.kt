/*
 * Gson model of a like-list reply with its own nested Data, whose likes array maps to posts.
 */
package com.lorvetor.models.feeds

import com.google.gson.annotations.SerializedName

/**
 * data has no default, so code that builds this class must pass it explicitly.
 */
data class PostLikeResponse(

    @SerializedName("code")
    var code: Int = 0,

    @SerializedName("data")
    var data: Data? ,

    @SerializedName("message")
    var message: String = "",

    @SerializedName("valid")
    var valid: Boolean = false
) {


    // like list wrapper data class
    data class Data(
        @SerializedName("likes")
        var posts: List<PostLikes> = arrayListOf()
    )
}
