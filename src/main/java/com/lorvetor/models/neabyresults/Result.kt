/*
 * Defines the Gson-mapped place record and turns it into a PetPlacesEntity for display. The
 * conversion picks an icon from the request type. It builds an HTML opening-hours line from the
 * first weekday text and the number of periods, and a photo URL from the first photo reference.
 * All other fields are copied across unchanged.
 */
package com.lorvetor.models.neabyresults

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.annotations.SerializedName
import com.lorvetor.BuildConfig
import com.lorvetor.R

/**
 * One place of a nearby search or place details reply. Details add the address, phone number,
 * website and opening hours.
 */
data class Result(
    @SerializedName("place_id")
    val placeId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("vicinity")
    val vicinity: String?,
    @SerializedName("geometry")
    val geometry: Geometry,
    @SerializedName("rating")
    val rating: Double?,
    @SerializedName("photos")
    val photos: List<Photo?>?,
    @SerializedName("opening_hours")
    val openingHours: OpeningHours?,
    @SerializedName("formatted_address")
    val formattedAddress: String?,
    @SerializedName("formatted_phone_number")
    val formattedPhoneNumber: String?,
    @SerializedName("website")
    val webLink: String?
)

/**
 * The requestType picks the icon and is stored as the category. hasDetails and marker are passed
 * through as given.
 */
fun Result.toNearbyEntity(requestType: String, hasDetails: Boolean = false, marker: Marker? = null): PetPlacesEntity{
    /**
     * Any type not listed here, such as "park", gets the parks icon.
     */
    val icon = when (requestType) {
        "veterinary_care" -> R.drawable.ic_veterinary_new
        "groomers" -> R.drawable.ic_groomer_new
        "pet_store" -> R.drawable.ic_stores_new
        else -> R.drawable.ic_parks_new
    }

    // get opening hours
    val stringList = this.openingHours?.weekdayText
    /**
     * Keeps the text after "day:" in the first weekday entry and replaces the en dash with "to".
     * For example, "Monday: 9:00 AM – 5:00 PM" becomes "9:00 AM to 5:00 PM" in bold font tags.
     */
    var openingHours =
        "<font><b> ${
            stringList?.get(0)?.split("day:")?.get(1)?.trim()?.replace("–", "to")
        }</b></font>"
    /**
     * This stays "N/A" unless periods has at least one entry.
     */
    var openTime = "N/A"
    if (openingHours.isNotEmpty()) {
        if (!this.openingHours?.periods.isNullOrEmpty()) {
            val periodSize = this.openingHours.periods.size

            // The period count picks the day-range prefix. For example, 5 periods give "Monday to
            // Friday: " before the bold hours. A count of 1 or more than 7 adds no prefix.
            when (periodSize) {
                2 -> {
                    openingHours = "Monday to Tuesday: $openingHours"
                }
                3 -> {
                    openingHours = "Monday to Wednesday: $openingHours"
                }
                4 -> {
                    openingHours = "Monday to Thursday: $openingHours"
                }
                5 -> {
                    openingHours = "Monday to Friday: $openingHours"
                }
                6 -> {
                    openingHours = "Monday to Saturday: $openingHours"
                }
                7 -> {
                    openingHours = "All Days: $openingHours"
                }
            }
            openTime = openingHours
        }
    }
    // photo url
    var photoUrl: String? = null
    /**
     * Only the first photo's reference is used. The URL asks the photo endpoint on BACKEND_URL for
     * an image at most 200 wide and 150 high.
     */
    if (!this.photos.isNullOrEmpty()) {
        photoUrl =
            "${BuildConfig.BACKEND_URL}maps/api/place/photo?photoreference=${this.photos[0]?.photoReference}&sensor=false&maxheight=150&maxwidth=200&key=YOUR_API_KEY"
    }
    /**
     * A missing rating becomes an empty string, not null.
     */
    return PetPlacesEntity(
        place = LatLng(
            this.geometry.location.lat,
            this.geometry.location.lng
        ),
        id = this.placeId,
        icon = icon,
        name = this.name,
        vicinity = this.vicinity,
        category = requestType,
        rating = this.rating?.toString() ?: "",
        open_hours = openTime,
        websiteUrl = this.webLink,
        phoneNumber = this.formattedPhoneNumber,
        isPlaceDetailFetched = hasDetails,
        marker = marker,
        openingHours = this.openingHours,
        formatedAddress = this.formattedAddress,
        image_url = photoUrl
    )
}
