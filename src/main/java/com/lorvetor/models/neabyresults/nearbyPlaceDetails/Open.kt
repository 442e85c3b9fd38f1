/*
 * Gson-mapped opening moment made of an integer day and a time string.
 */
package com.lorvetor.models.neabyresults.nearbyPlaceDetails

import com.google.gson.annotations.SerializedName

data class Open(
    @SerializedName("day")
    val day: Int,
    @SerializedName("time")
    val time: String
)
