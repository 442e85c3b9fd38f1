/*
 * Holds two Gson-parsed flags telling whether a pet name or pet username is already taken.
 */
package com.lorvetor.models.profiles.createprofile.usernameexistance

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("is_pet_name_exists")
    val isPetNameExists: Boolean,
    @SerializedName("is_pet_username_exists")
    val isPetUsernameExists: Boolean
)
