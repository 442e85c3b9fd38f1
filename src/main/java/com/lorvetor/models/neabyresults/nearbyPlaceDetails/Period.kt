/*
 * Gson-mapped opening period that holds only its Open moment.
 */
package com.lorvetor.models.neabyresults.nearbyPlaceDetails

import com.google.gson.annotations.SerializedName

data class Period(
    @SerializedName("open")
    val open: Open
)
