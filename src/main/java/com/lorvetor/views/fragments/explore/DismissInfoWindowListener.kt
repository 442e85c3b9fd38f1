/*
 * Hides the given marker's info window whenever the map is tapped, and does nothing on taps when
 * the marker is null.
 */
package com.lorvetor.views.fragments.explore

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

internal class DismissInfoWindowListener(private val marker: Marker?) : GoogleMap.OnMapClickListener {
    override fun onMapClick(latLng: LatLng) {
        marker?.hideInfoWindow()
    }
}
