/*
 * Gson parses the followers or following listing reply into this envelope, with the PetProfile
 * entries nested in the inner Data class.
 */
package com.lorvetor.models.profiles.followersandfollowing

import com.google.gson.annotations.SerializedName
import com.lorvetor.models.profiles.profile.PetProfile

data class FollowersFollowingResponse(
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
        @SerializedName("pet_profile_listing")
        var petProfileListing: List<PetProfile>
    )
}
