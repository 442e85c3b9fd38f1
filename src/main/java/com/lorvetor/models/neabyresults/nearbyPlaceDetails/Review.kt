/*
 * Gson-mapped place review with the author name, author and profile photo URLs, an integer rating,
 * relative time text, the review body and an integer time value.
 */
package com.lorvetor.models.neabyresults.nearbyPlaceDetails

import com.google.gson.annotations.SerializedName

data class Review(
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("author_url")
    val authorUrl: String,
    @SerializedName("profile_photo_url")
    val profilePhotoUrl: String,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("relative_time_description")
    val relativeTimeDescription: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("time")
    val time: Int
)
