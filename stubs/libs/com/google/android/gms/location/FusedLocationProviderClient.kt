// Stands in for Play services' fused location provider (Google Play services, its host, fuses the
// real fixes): the client asks Android's LocationManager for the request's provider and hands each
// fix the device reports to the callback. Only the members the app calls are here.
package com.google.android.gms.location

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(activity: Activity) = FusedLocationProviderClient(activity)
}

class FusedLocationProviderClient internal constructor(context: Context) {

    private val locationManager = context.getSystemService(LocationManager::class.java)
    private val listeners = HashMap<LocationCallback, LocationListener>()

    /** High accuracy asks the GPS, any other priority the network; a callback asked for again replaces its request. */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        val listener = LocationListener { callback.onLocationResult(LocationResult(it)) }
        listeners.put(callback, listener)?.let(locationManager::removeUpdates)
        val provider = if (request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY) LocationManager.GPS_PROVIDER
            else LocationManager.NETWORK_PROVIDER
        locationManager.requestLocationUpdates(provider, request.interval, 0f, listener, looper)
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        listeners.remove(callback)?.let(locationManager::removeUpdates)
    }
}

class LocationRequest private constructor() {
    var interval = 0L
    var fastestInterval = 0L
    var priority = PRIORITY_HIGH_ACCURACY

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100

        @JvmStatic
        fun create() = LocationRequest()
    }
}

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
}

class LocationResult internal constructor(val lastLocation: Location)
