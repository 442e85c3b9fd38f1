/*
 * Maps the JSON reply of a sign-in call onto Kotlin objects through Gson, with each
 * @SerializedName tying a property to its snake_case key. The reply nests Data, which carries the
 * Authorization tokens and the User record.
 */
package com.lorvetor.models.signin

import com.google.gson.annotations.SerializedName

data class SignInResponse(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("data")
    var `data`: Data = Data(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("valid")
    var valid: Boolean = false
) {
    /**
     * Every parameter here and in the nested classes has a default, so Kotlin emits a no-arg
     * constructor, and keys absent from the JSON keep these defaults.
     */
    data class Data(
        @SerializedName("authorization")
        var authorization: Authorization = Authorization(),
        @SerializedName("user")
        var user: User = User()
    ) {
        data class Authorization(
            @SerializedName("access_token")
            var accessToken: String = "",
            @SerializedName("expiry")
            var expiry: Int = 0,
            @SerializedName("refresh_token")
            var refreshToken: String = ""
        )


        data class User(
            @SerializedName("email")
            var email: String = "",
            @SerializedName("id")
            var id: String = "",
            @SerializedName("is_profile_created")
            var isProfileCreated: Boolean = false,
            @SerializedName("username")
            var username: String = ""
        )
    }
}
