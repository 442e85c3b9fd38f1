package com.lorvetor.utilities.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.lorvetor.utilities.PermissionUtils

/**
 * Starts location updates to the callback, every 10 seconds at high accuracy, and returns the
 * client so the caller can remove the callback later. Location permission must already be held.
 */
@SuppressLint("MissingPermission")
fun Activity.getFusedLocation(locationCallback: LocationCallback): FusedLocationProviderClient {
    val client = LocationServices.getFusedLocationProviderClient(this)
    val request = LocationRequest.create().apply {
        interval = 10_000
        fastestInterval = 5_000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    client.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    return client
}

@JvmName("getFusedLocationOf")
fun getFusedLocation(activity: Activity, locationCallback: LocationCallback): FusedLocationProviderClient =
    activity.getFusedLocation(locationCallback)

fun Fragment.isAccessFineLocationGranted(): Boolean =
    PermissionUtils.isAccessFineLocationGranted(requireContext())

/**
 * True when the device's location service is on.
 */
fun Fragment.isGpsEnabled(): Boolean = PermissionUtils.isLocationEnabled(requireContext())
