/*
 * Carries the fields needed to create a pet profile. Each property maps to the snake_case JSON key
 * in its SerializedName annotation. The first eleven values are required and the rest have
 * defaults.
 */
package com.lorvetor.models.profiles.createprofile

import com.google.gson.annotations.SerializedName

/**
 * Date of birth, coordinates and owner age are all held as strings. newProfile has no
 * SerializedName and is the only var, so it can be changed after construction, and Gson would
 * write it under its Kotlin name.
 */
data class CreateProfileRequest(

    @SerializedName("pet_type")
    val petType: String,

    @SerializedName("pet_name")
    val petName: String,

    @SerializedName("date_of_birth")
    val petDOB: String,

    @SerializedName("breed_id")
    val breedId: String,

    @SerializedName("pet_breed")
    val petBreed: String,

    @SerializedName("pet_gender")
    val gender: String,

    @SerializedName("pet_info")
    val petInfo: String,

    @SerializedName("profile_picture_path")
    val profilePath: String,

    @SerializedName("latitude")
    val latitude: String,

    @SerializedName("longitude")
    val longitude: String,

    @SerializedName("permanent_address")
    val permanentAddress: String,

    @SerializedName("pet_username")
    val userName: String = "",

    @SerializedName("owner_bio")
    val ownerBio: String = "",

    @SerializedName("owner_name")
    val ownerName: String = "",

    @SerializedName("owner_age")
    val ownerAge: String = "",

    @SerializedName("owner_gender")
    val ownerGender: String = "",

    var newProfile: Boolean = false,

    @SerializedName("pet_age")
    val petAge: String = "",

    @SerializedName("pet_color_id")
    val colorId: String = ""
)
