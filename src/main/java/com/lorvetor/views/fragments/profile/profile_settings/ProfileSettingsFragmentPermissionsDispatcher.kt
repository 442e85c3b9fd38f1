/*
 * Wraps fetchLocation behind a runtime check for fine and coarse location.
 * fetchLocationWithPermissionCheck runs it at once when both are granted, and otherwise shows the
 * rationale or asks the system. The fragment must forward results to onRequestPermissionsResult,
 * which matches REQUEST_FETCHLOCATION and then fetches, reports denial or reports never-ask.
 */
@file:JvmName("ProfileSettingsFragmentPermissionsDispatcher")

package com.lorvetor.views.fragments.profile.profile_settings

import android.Manifest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_FETCHLOCATION = 4

internal val PERMISSION_FETCHLOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

fun ProfileSettingsFragment.fetchLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_FETCHLOCATION)) {
        fetchLocation()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_FETCHLOCATION)) {
            locationRationale(ProfileSettingsFragmentFetchLocationPermissionRequest(this))
        } else {
            requestPermissions(PERMISSION_FETCHLOCATION, REQUEST_FETCHLOCATION)
        }
    }
}

fun ProfileSettingsFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_FETCHLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                fetchLocation()
            } else {
                // After a refusal, no rationale being offered means the user chose not to be asked
                // again, so locationNeverAsk runs instead of locationDenied.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_FETCHLOCATION)) {
                    locationNeverAsk()
                } else {
                    locationDenied()
                }
            }
        }
    }
}
