/*
 * Describes nearby filter options, each with a label, a selected flag, a key and a type, plus a
 * builder for the default set.
 */
package com.lorvetor.models.explore

data class NearbyFilterItem(
    var text: String,
    var selected: Boolean,
    var key: String,
    var type:String
)

/**
 * Builds a new mutable list on each call with Pets preselected, so callers can change selections
 * without touching other copies.
 */
fun getNearbySelectionItem()= mutableListOf<NearbyFilterItem>(
    NearbyFilterItem("Pets", true, "unknown", "pet"),
    NearbyFilterItem("Parks", false, "park", "pet"),
    NearbyFilterItem("Stores", false, "pet_store", "pet"),
    NearbyFilterItem("Groomers", false, "groomers", "groomers"),
    NearbyFilterItem("Veterinary Care", false, "veterinary_care", "pet"),
    NearbyFilterItem("More...", false, "", "")
)
