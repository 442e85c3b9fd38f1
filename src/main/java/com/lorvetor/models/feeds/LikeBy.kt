/*
 * Gson model of the pet profile that liked a post. iterateLikeList copies these fields into a
 * ChatUsers entry.
 */
package com.lorvetor.models.feeds

import com.google.gson.annotations.SerializedName

/**
 * userId is read from the JSON key pet_profile_id, and iterateLikeList parses it with toInt, so it
 * must be numeric.
 */
data class LikeBy(
    @SerializedName("pet_breed")
    val petBreed: String,
    @SerializedName("pet_name")
    val petName: String,
    @SerializedName("pet_type")
    val petType: String,
    @SerializedName("profile_picture_base_path")
    val profilePictureBasePath: String,
    @SerializedName("profile_picture_path")
    val profilePicturePath: String,
    @SerializedName("pet_profile_id")
    val userId: String,
    @SerializedName("pet_username")
    val username: String
)
