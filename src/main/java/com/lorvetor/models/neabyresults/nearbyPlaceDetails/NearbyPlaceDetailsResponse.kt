/*
 * Gson-mapped place details reply: one Result, which toNearbyEntity converts, plus a status and
 * untyped HTML attributions.
 */
package com.lorvetor.models.neabyresults.nearbyPlaceDetails

import com.google.gson.annotations.SerializedName
import com.lorvetor.models.neabyresults.Result

data class NearbyPlaceDetailsResponse(
    @SerializedName("html_attributions")
    val htmlAttributions: List<Any>,
    @SerializedName("result")
    val result: Result,
    @SerializedName("status")
    val status: String
)
