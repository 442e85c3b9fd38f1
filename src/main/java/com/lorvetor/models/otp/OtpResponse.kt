package com.lorvetor.models.otp

import com.google.gson.annotations.SerializedName
import com.lorvetor.models.signin.SignIn

data class OtpResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: SignIn.Data?,
    @SerializedName("message")
    val message: String,
    @SerializedName("valid")
    val valid: Boolean
)
