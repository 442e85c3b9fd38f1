/*
 * Handles a chosen autocomplete suggestion by filling the search box, hiding the suggestion list
 * and fetching the place's coordinates. On success it stores latitude and longitude on the
 * fragment before calling apiCalling(true), so the explore results reload around that place. On
 * failure it only logs the error and shows a snackbar.
 */
package com.lorvetor.views.fragments.explore

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.lorvetor.databinding.FragmentExploreBinding
import com.lorvetor.utilities.extensions.hide
import com.lorvetor.utilities.makeGone

internal class PlacePredictionLambda internal constructor(
    val binding: FragmentExploreBinding,
    private val placesClient: PlacesClient,
    val fragment: ExploreFragment,
) : (AutocompletePrediction) -> Unit {
    override fun invoke(prediction: AutocompletePrediction) {
        binding.edtSearchPlace.setText(prediction.getFullText(null).toString())
        makeGone(binding.placesRecyclerLayout)
        // The text watcher compares typed text against lastLoc, so the suggestions do not reopen
        // when the box is set to this same text.
        fragment.lastLoc = prediction.getFullText(null).toString()
        val placeFields: List<Place.Field> =
            listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                Place.Field.LAT_LNG)
        val request: FetchPlaceRequest =
            FetchPlaceRequest.builder(prediction.getPlaceId(), placeFields)
                .build()
        placesClient.fetchPlace(request)
            .addOnSuccessListener { task: FetchPlaceResponse ->
                binding.layLocations.hide()
                fragment.hideSoftKeyboard()
                // If the place has no coordinates, both values are null, and the fragment stores
                // each as the string "null".
                val lat: Double? = task.place.latLng?.latitude
                val lng: Double? = task.place.latLng?.longitude
                fragment.mLatitude = lat.toString()
                fragment.mLongitude = lng.toString()
                fragment.apiCalling(true)
            }.addOnFailureListener { e: Exception ->
                e.printStackTrace()
                val localizedMessage: String? = e.localizedMessage
                println(localizedMessage)
                fragment.showSnackbar("Could not fetch this place, please try again.")
            }
    }
}
