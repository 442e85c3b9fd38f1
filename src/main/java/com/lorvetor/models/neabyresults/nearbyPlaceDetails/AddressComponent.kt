/*
 * Gson-mapped address part with long and short names and its type tags.
 */
package com.lorvetor.models.neabyresults.nearbyPlaceDetails

import com.google.gson.annotations.SerializedName

data class AddressComponent(
    @SerializedName("long_name")
    val longName: String,
    @SerializedName("short_name")
    val shortName: String,
    @SerializedName("types")
    val types: List<String>
)
