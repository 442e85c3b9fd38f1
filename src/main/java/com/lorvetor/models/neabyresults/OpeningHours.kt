package com.lorvetor.models.neabyresults

import com.google.gson.annotations.SerializedName
import com.lorvetor.models.neabyresults.nearbyPlaceDetails.Period

/**
 * weekdayText holds one line a day, Monday first, such as "Monday: 9:00 AM – 6:00 PM".
 */
data class OpeningHours(
    @SerializedName("open_now")
    val openNow: Boolean?,
    @SerializedName("periods")
    val periods: List<Period>?,
    @SerializedName("weekday_text")
    val weekdayText: List<String>?
)
