/*
 * Gson model of one like: its id and the liking profile.
 */
package com.lorvetor.models.feeds

import com.google.gson.annotations.SerializedName

data class PostLikes(
    @SerializedName("id")
    val id: Int,
    @SerializedName("like_by")
    val likeBy: LikeBy
)
