package com.lorvetor.models.neabyresults

import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * A nearby place as the explore map shows it, and the tag of its marker. A nearby search gives the
 * name, vicinity, rating and photo; place details add the address, phone number, website and
 * opening hours, and the marker whose info window they fill.
 */
class PetPlacesEntity(
    val place: LatLng,
    val id: String,
    @DrawableRes val icon: Int,
    val name: String,
    val vicinity: String?,
    val category: String,
    val rating: String?,
    val open_hours: String?,
    val websiteUrl: String?,
    val phoneNumber: String?,
    val isPlaceDetailFetched: Boolean,
    var marker: Marker?,
    val openingHours: OpeningHours?,
    val formatedAddress: String?,
    val image_url: String?
) {
    val latLong: LatLng get() = place

    /** The nearby key (park, pet_store, groomers, veterinary_care) the place was searched for. */
    val requestKeyType: String get() = category

    val placeName: String get() = name
    val address: String? get() = vicinity
    val formattedAddress: String? get() = formatedAddress
    val phone: String? get() = phoneNumber
    val webLink: String? get() = websiteUrl
    val timing: String? get() = open_hours
    val photo: String? get() = image_url
}
