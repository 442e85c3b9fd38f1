/*
 * Carries owner profile fields that Gson serializes under owner_-prefixed JSON keys; Gson reaches
 * the private properties through reflection.
 */
package com.lorvetor.models.owner

import com.google.gson.annotations.SerializedName

data class OwnerProfileRequest(

    @SerializedName("owner_age")
    private val age: String,

    @SerializedName("owner_bio")
    private val bio: String = "",

    @SerializedName("owner_name")
    private val name: String,

    @SerializedName("owner_gender")
    private val gender: String,

    @SerializedName("owner_profile_picture_path")
    private val picPath: String

)
