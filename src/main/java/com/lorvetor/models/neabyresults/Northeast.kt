package com.lorvetor.models.neabyresults

import com.google.gson.annotations.SerializedName

/**
 * Northeast corner of a Viewport. Gson fills lat and lng by JSON name.
 */
data class Northeast(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
