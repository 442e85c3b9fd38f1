/*
 * Models a JSON response envelope holding a code, message, valid flag and a data payload. The
 * payload lists pet breeds and pet colors, and Gson maps each property through its SerializedName
 * key.
 */
package com.lorvetor.models.completeprofile.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys absent from
 * the JSON keep these values.
 */
data class PetInfoPojo(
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
        @SerializedName("pet_breeds")
        var petBreeds: List<PetBreed> = arrayListOf(),
        @SerializedName("pet_colors")
        var petColors: List<PetColor> = listOf()
    ) {
        /**
         * The is_other property keeps the raw JSON key spelling as its name.
         */
        data class PetBreed(
            @SerializedName("breed_name")
            var breedName: String = "",
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("is_other")
            var is_other: Boolean = false
        )

        data class PetColor(
            @SerializedName("color_code")
            var colorCode: String = "",
            @SerializedName("color_name")
            var colorName: String = "",
            @SerializedName("id")
            var id: Int = 0
        )
    }
}
