package com.lorvetor.models.neabyresults

/**
 * A nearby search mapped for the map: the reply's status and one entity per place.
 */
data class PetNearbyResult(
    val status: String,
    val entityList: List<PetPlacesEntity>
)
