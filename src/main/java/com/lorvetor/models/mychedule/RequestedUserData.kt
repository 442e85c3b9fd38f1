/*
 * Gson fills this from the requested_user_data object of a schedule, with each @SerializedName
 * mapping a snake_case key such as pet_name onto its property.
 */
package com.lorvetor.models.mychedule

import com.google.gson.annotations.SerializedName

data class RequestedUserData(
    @SerializedName("pet_name")
    var petName: String,
    @SerializedName("pet_type")
    var petType: String,
    @SerializedName("profile_picture_base_path")
    var profilePictureBasePath: String,
    @SerializedName("profile_picture_path")
    var profilePicturePath: String,
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("username")
    var username: String
)
