/*
 * Gson model that wraps the pet's current location, read from the JSON key "pet_current_location".
 */
package com.lorvetor.models.profiles.location

import com.google.gson.annotations.SerializedName
import com.lorvetor.models.profiles.profile.PetLocation

data class Data(
    @SerializedName("pet_current_location")
    val petCurrentLocation: PetLocation
)
