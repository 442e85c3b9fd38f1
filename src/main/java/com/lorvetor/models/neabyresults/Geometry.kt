package com.lorvetor.models.neabyresults

import com.google.gson.annotations.SerializedName

/**
 * A place's position and the box around it.
 */
data class Geometry(
    @SerializedName("location")
    val location: Location,
    @SerializedName("viewport")
    val viewport: Viewport?
)
