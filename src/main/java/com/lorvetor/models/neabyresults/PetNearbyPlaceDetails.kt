package com.lorvetor.models.neabyresults

/**
 * A place details reply mapped for the map: the reply's status and the detailed entity.
 */
data class PetNearbyPlaceDetails(
    val status: String,
    val entity: PetPlacesEntity
)
