/*
 * Handles a tapped place prediction. It puts the prediction's full text in the search field, hides
 * the suggestions and records that text as the sheet's last location. It then asks the Places
 * client for the place's ID, name, address and coordinates. On success it stores latitude and
 * longitude as strings in the sheet's request body and hides the keyboard. On failure it logs the
 * error and blanks any earlier coordinates.
 */
package com.lorvetor.views.fragments.my_schedule.add_edit_schedule

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.lorvetor.databinding.AddEditScheduleBottomSheetBinding
import com.lorvetor.models.mychedule.ScheduleRequestBody
import com.lorvetor.utilities.makeGone

internal class InitPlacesLambda(
    private val binding: AddEditScheduleBottomSheetBinding,
    private val placesClient: PlacesClient,
    private val sheet: AddEditScheduleBottomSheet
) : Function1<AutocompletePrediction, Unit> {
    override fun invoke(
        prediction: AutocompletePrediction
    ) {
        // A null style argument gives the full prediction text without highlight spans.
        binding.edtSearchPlace.setText(prediction.getFullText(null).toString())
        binding.placesRecyclerLayout.makeGone()
        // This must equal the field text just set. The search text handler compares against it so
        // the list is not reopened.
        sheet.lastLoc = prediction.getFullText(null).toString()
        val placeFields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.ADDRESS,
            Place.Field.LAT_LNG
        )

        val fetchPlaceRequest = FetchPlaceRequest.builder(prediction.placeId, placeFields)
            .build()
        placesClient.fetchPlace(fetchPlaceRequest)
            .addOnSuccessListener(
                OnSuccessListener { task: FetchPlaceResponse ->
                    if (sheet.scheduleRequestBody == null) {
                        // The body is created on demand, so coordinates can be stored before any
                        // other schedule field has been filled.
                        sheet.scheduleRequestBody = ScheduleRequestBody()
                    }
                    // When the place has no coordinates, the safe call yields null and toString()
                    // stores the text "null".
                    sheet.scheduleRequestBody!!.latitude = task.place.latLng?.latitude.toString()
                    sheet.scheduleRequestBody!!.longitude = task.place.latLng?.longitude.toString()
                    val signupBtn = sheet.bindingObj.signupBtn
                    sheet.hideSoftKeyboard()
                })
            .addOnFailureListener(PlacesFailureLogger)
            .addOnFailureListener {
                // Coordinates from an earlier pick no longer match the text in the field.
                sheet.scheduleRequestBody?.latitude = ""
                sheet.scheduleRequestBody?.longitude = ""
            }
    }
}
