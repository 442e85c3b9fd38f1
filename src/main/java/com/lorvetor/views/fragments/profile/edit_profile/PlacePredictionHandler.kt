/*
 * Applies a chosen autocomplete prediction. Its full text fills the search box, the suggestion
 * list is hidden, and the text is stored in the shared lastLoc reference, which the search text
 * handler compares against. The place is then fetched by ID, and on success its latitude and
 * longitude are written asynchronously into the fragment's map. A failure only prints a message.
 */
package com.lorvetor.views.fragments.profile.edit_profile

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.lorvetor.databinding.FragmentEditProfileBinding
import com.lorvetor.utilities.makeGone

import kotlin.jvm.internal.Ref

internal class PlacePredictionHandler(
    private val binding: FragmentEditProfileBinding,
    private val lastLoc: Ref.ObjectRef<String>,
    private val placesClient: PlacesClient,
    private val fragment: EditProfileFragment
    ) : (AutocompletePrediction) -> Unit{
        override fun invoke(it: AutocompletePrediction) {
            binding.edtSearchPlace.setText(it.getFullText(null).toString())
            binding.placesRecyclerLayout.makeGone()
            // lastLoc is shared by reference with the text handler, so writing element here is
            // visible there without any other call.
            lastLoc.element = it.getFullText(null).toString()
            // LAT_LNG is the field the success callback reads. ID, NAME and ADDRESS are requested
            // alongside it.
            val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
            val request = FetchPlaceRequest.builder(it.placeId, placeFields).build()
            placesClient.fetchPlace(request)
                .addOnSuccessListener {
                    fragment.map["latitude"] = it.place.latLng?.latitude.toString()
                    fragment.map["longitude"] = it.place.latLng?.longitude.toString()
                }
                .addOnFailureListener(PlaceFetchFailureListener)
        }
}
