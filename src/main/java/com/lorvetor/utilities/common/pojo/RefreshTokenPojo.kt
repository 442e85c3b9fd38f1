package com.lorvetor.utilities.common.pojo

import com.google.gson.annotations.SerializedName
import com.lorvetor.models.signin.SignIn

/**
 * Body of the access token refresh call. valid is true only when data holds new tokens.
 */
data class RefreshTokenPojo(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("valid")
    var valid: Boolean = false
) {
    data class Data(
        @SerializedName("authorization")
        var authorization: SignIn.Data.Authorization = SignIn.Data.Authorization()
    )
}
