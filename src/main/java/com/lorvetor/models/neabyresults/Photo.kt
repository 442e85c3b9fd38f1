package com.lorvetor.models.neabyresults

import com.google.gson.annotations.SerializedName

/**
 * photoReference names the photo for the place/photo request.
 */
data class Photo(
    @SerializedName("height")
    val height: Int,
    @SerializedName("width")
    val width: Int,
    @SerializedName("photo_reference")
    val photoReference: String
)
