/*
 * Models the explore response JSON for Gson: a status envelope of code, message and valid around a
 * Data payload of pet profiles and user suggestions. Every constructor parameter has a default, so
 * Kotlin also generates a no-argument constructor, and fields absent from the JSON keep these
 * defaults.
 */
package com.lorvetor.models.explore

import com.google.gson.annotations.SerializedName
import com.lorvetor.models.createrpost.response.UserSuggestionResponse
import com.lorvetor.models.profiles.profile.PetProfile

data class ExploreResponse(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("data")
    var `data`: Data = Data(),
    @SerializedName("message") var message: String = "",
    @SerializedName("valid") var valid: Boolean = false

) {
    /**
     * Both lists default to empty lists, so code reading them needs no null check when either key
     * is missing from the JSON.
     */
    data class Data(
        @SerializedName("pet_profile_listing")
        var petProfileListing: List<PetProfile> = arrayListOf(),
        @SerializedName("user_suggestions")
        var userSuggestionList: List<UserSuggestionResponse.Data.UserSuggestion> = arrayListOf()
    ) {
        /**
         * Flat pet record mapped from snake_case keys: pet_profile_id is read into petId, and
         * latitude and longitude arrive as strings that callers must parse.
         */
        data class PetProfileListing(
            @SerializedName("date_of_birth") var dateOfBirth: String = "",
            @SerializedName("pet_breed") var petBreed: String = "",
            @SerializedName("pet_color_code") var petColorCode: String = "",
            @SerializedName("pet_color_name") var petColorName: String = "",
            @SerializedName("pet_gender") var petGender: String = "",
            @SerializedName("pet_profile_id") var petId: Int = 0,
            @SerializedName("pet_info") var petInfo: String = "",
            @SerializedName("pet_name") var petName: String = "",
            @SerializedName("pet_type") var petType: String = "",
            @SerializedName("latitude") var latitude: String = "",
            @SerializedName("longitude") var longitude: String = "",
            @SerializedName("permanent_address") var permanent_address: String = "",
            @SerializedName("profile_picture_path") var profilePicturePath: String = ""

        )
    }
}
