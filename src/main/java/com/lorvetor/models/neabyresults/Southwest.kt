/*
 * Gson-mapped southwest corner coordinates, read from the lat and lng keys.
 */
package com.lorvetor.models.neabyresults

import com.google.gson.annotations.SerializedName

data class Southwest(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
