/*
 * Gson model of a server reply that wraps a status code, message and validity flag around a list
 * of pet profile suggestions, nested as reply, then Data, then UserSuggestion.
 */
package com.lorvetor.models.createrpost.response

import com.google.gson.annotations.SerializedName

data class UserSuggestionResponse(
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
        @SerializedName("user_suggestions")
        var userSuggestions: List<UserSuggestion> = listOf()
    ) {
        /**
         * id has no default, so Kotlin callers must always pass it; the profile picture base path
         * and path are kept as two separate strings.
         */
        data class UserSuggestion(
            @SerializedName("pet_profile_id")
            val id: Int,
            @SerializedName("pet_username")
            var userName: String = "",
            @SerializedName("pet_name")
            var petName: String = "",
            @SerializedName("profile_picture_base_path")
            var profilePictureBasePath: String = "",
            @SerializedName("profile_picture_path")
            var profilePicturePath: String = ""
        )
    }
}
