/*
 * Gson model of a pet's coordinates, which are stored as strings, together with an id.
 */
package com.lorvetor.models.profiles.profile

import com.google.gson.annotations.SerializedName

data class PetLocation(
    @SerializedName("latitude")
    var latitude: String = "0.0",
    @SerializedName("longitude")
    var longitude: String = "0.0",
    @SerializedName("permanent_location")
    var current_location: String? = null,
    @SerializedName("id")
    var id: Int
)
