/*
 * Gson response envelope that pairs a status code, a message and a validity flag with a Data
 * location payload.
 */
package com.lorvetor.models.profiles.location

import com.google.gson.annotations.SerializedName

data class UserLocationReponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("valid")
    val valid: Boolean
)
