/*
 * Gson parses the profile-edit reply into this envelope, with the returned PetProfile nested
 * inside the inner Data class.
 */
package com.lorvetor.models.profiles.editprofile

import com.google.gson.annotations.SerializedName
import com.lorvetor.models.profiles.profile.PetProfile

data class EditProfileResponse(
    @SerializedName("code")
    var code: Int,
    @SerializedName("data")
    var `data`: Data?,
    @SerializedName("message")
    var message: String,
    @SerializedName("valid")
    var valid: Boolean
) {
    data class Data(
        @SerializedName("pet_profile")
        var petProfile: PetProfile
    )
}
