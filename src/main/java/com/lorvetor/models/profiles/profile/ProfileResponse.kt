/*
 * Describes the JSON reply of a profile request for Gson, each property bound to its key by
 * SerializedName: a status envelope around an optional Data payload that holds the pet profile,
 * its settings, its permanent location, a user id and an owner profile.
 */
package com.lorvetor.models.profiles.profile

import com.google.gson.annotations.SerializedName
import com.lorvetor.models.owner.profile.OwnerData

data class ProfileResponse(
    @SerializedName("code") var code : Int,
    @SerializedName("data" ) var data : Data? = null,
    @SerializedName("message"  ) var message  : String,
    @SerializedName("username" ) var username : String,
    @SerializedName("valid"    ) var valid    : Boolean
) {
    /**
     * Both the payload and its ownerData are nullable, so readers must null-check each level in
     * turn.
     */
    data class Data(
        @SerializedName("pet_profile"         ) var petProfile          : PetProfile,
        @SerializedName("owner_profile"       ) var ownerData           : OwnerData?,
        @SerializedName("pet_profile_setting" ) var petProfileSetting   : PetProfileSetting,
        @SerializedName("permanent_location"  ) var permanentLocation   : PetLocation,
        @SerializedName("user_id"             ) var userId              : String
    )
}
