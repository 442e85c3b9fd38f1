/*
 * Models the server's JSON reply after a pet profile is created.
 */
package com.lorvetor.models.profiles.createprofile

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts each SerializedName on the backing field, which is where Gson reads it.
 */
data class CreateProfileResponse(

    @field:SerializedName("code")
	val code: Int,

    @field:SerializedName("data")
	val data: CreatedProfileData,

    @field:SerializedName("message")
	val message: String,

    @field:SerializedName("valid")
	val valid: Boolean
)
