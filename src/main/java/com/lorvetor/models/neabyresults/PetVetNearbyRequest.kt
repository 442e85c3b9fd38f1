package com.lorvetor.models.neabyresults

import com.google.android.gms.maps.model.Marker

/**
 * One call to the Places web service: a nearby search around lat,long within radius metres for
 * places of type that match keyword, or the details of placeId. marker is the map marker whose
 * info window the details fill.
 */
data class PetVetNearbyRequest(
    val lat: String,
    val long: String,
    val radius: String,
    val type: String,
    val key: String,
    val keyword: String,
    val placeId: String = "",
    val marker: Marker? = null
) {
    /**
     * A nearby search for one nearby filter item: its key (park, pet_store, groomers,
     * veterinary_care) is the place type, and its type ("pet", "groomers") the keyword.
     */
    constructor(latitude: String, longitude: String, key: String, type: String) :
            this(latitude, longitude, NEARBY_RADIUS, key, PLACES_KEY, type)

    companion object {
        const val NEARBY_RADIUS = "25000"
        const val PLACES_KEY = "YOUR_PLACES_API_KEY"
    }
}
