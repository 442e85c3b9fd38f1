/*
 * Gson-mapped viewport bounds that pair the northeast and southwest corner objects.
 */
package com.lorvetor.models.neabyresults

import com.google.gson.annotations.SerializedName

data class Viewport(
    @SerializedName("northeast")
    val northeast: Northeast,
    @SerializedName("southwest")
    val southwest: Southwest
)
