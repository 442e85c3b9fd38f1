package com.lorvetor.models.neabyresults

import com.google.gson.annotations.SerializedName

/**
 * Reply of place/nearbysearch/json: the places found and the outcome string, "OK" or
 * "ZERO_RESULTS".
 */
data class PetVetNearbyResponse(
    @SerializedName("html_attributions")
    val htmlAttributions: List<Any>,
    @SerializedName("results")
    val results: List<Result>,
    @SerializedName("status")
    val status: String
)
