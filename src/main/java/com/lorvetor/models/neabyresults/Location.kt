package com.lorvetor.models.neabyresults

import com.google.gson.annotations.SerializedName

/**
 * A place's position. Gson fills lat and lng by JSON name.
 */
data class Location(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
