/*
 * Wraps a profile API reply: the status code, a message, a valid flag and the owner data, which
 * may be absent.
 */
package com.lorvetor.models.owner.profile

import com.google.gson.annotations.SerializedName

data class OwnerProfileResponse(

    @SerializedName("code")
    val code: Int,

    @SerializedName("data")
    val ownerData: OwnerData?,

    @SerializedName("message")
    val message: String,

    @SerializedName("valid")
    val valid: Boolean
)
