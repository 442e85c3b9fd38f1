/*
 * Gson fills these classes from a blocked-profiles reply: status fields plus an optional list of
 * PetProfile entries.
 */
package com.lorvetor.models.profiles.followrequest

import com.google.gson.annotations.SerializedName
import com.lorvetor.models.profiles.profile.PetProfile

data class BlockedProfilesResponse(
    @SerializedName("code") var code: Int,
    @SerializedName("data") var data : Data?,
    @SerializedName("message") var message: String,
    @SerializedName("valid") var valid: Boolean

    ){
    data class Data(
        @SerializedName("blocked_profile_list") var blockedProfileList :List<PetProfile>

    )
}
