/*
 * Holds one pet profile that Gson builds from JSON, matching each snake_case key to a property
 * through SerializedName.
 */
package com.lorvetor.models.signin

import com.google.gson.annotations.SerializedName

/**
 * Only isBlocked may be null, so it is null when the JSON has no is_blocked key.
 */
data class PetProfilesItem(
    @SerializedName("pet_name")
    val petName: String,
    @SerializedName("is_blocked")
    val isBlocked: Boolean? = null,
    @SerializedName("pet_profile_id")
    val petProfileId: String,
    @SerializedName("pet_profile_pic")
    val petProfilePic: String,
    @SerializedName("pet_username")
    val petUsername: String
)
