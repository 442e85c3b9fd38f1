/*
 * Gson response envelope that holds a list of PetProfilesItem entries, together with a status
 * code, a message and a validity flag.
 */
package com.lorvetor.models.profiles.multipleprofiles

import com.google.gson.annotations.SerializedName
import com.lorvetor.models.signin.PetProfilesItem

data class MultiPleProfilesResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: List<PetProfilesItem>,
   @SerializedName("message")
    val message: String,
    @SerializedName("valid")
    val valid: Boolean,
    var userBlocked: Boolean = false
)
