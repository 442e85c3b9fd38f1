package com.lorvetor.models.notification

import com.google.gson.annotations.SerializedName

data class SendBy(
    @SerializedName("pet_name")
    var petName: String,
    @SerializedName("pet_type")
    var petType: String,
    @SerializedName("profile_picture_base_path")
    var profilePictureBasePath: String,
    @SerializedName("profile_picture_path")
    var profilePicturePath: String,
    @SerializedName("pet_profile_id")
    var petProfileId: Int,
    @SerializedName("pet_username")
    var username: String
)
