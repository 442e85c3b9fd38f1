/*
 * Envelope that Gson parses from the name-availability reply: a code, message and validity flag
 * wrapping the Data flags.
 */
package com.lorvetor.models.profiles.createprofile.usernameexistance

import com.google.gson.annotations.SerializedName

data class PetUserNameExistenceResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("valid")
    val valid: Boolean
)
