/*
 * Gates location fetching on the fine and coarse location permissions.
 * fetchLocationWithPermissionCheck runs fetchLocation at once when both are held, and otherwise
 * shows a rationale or asks the system. The fragment must forward the result to
 * onRequestPermissionsResult so that request code 3 either resumes the fetch or reports never-ask
 * or denied.
 */
package com.lorvetor.views.fragments.explore

import permissions.dispatcher.PermissionUtils

private const val REQUEST_FETCHLOCATION = 3
internal val PERMISSION_FETCHLOCATION = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")

fun ExploreFragment.fetchLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_FETCHLOCATION)) {
        fetchLocation()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_FETCHLOCATION)) {
            locationRationale(ExploreFragmentFetchLocationPermissionRequest(this))
        } else {
            requestPermissions(PERMISSION_FETCHLOCATION, REQUEST_FETCHLOCATION)
        }
    }
}

fun ExploreFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_FETCHLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                fetchLocation()
            } else {
                // After a refusal, having no rationale to show means the user chose not to be
                // asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_FETCHLOCATION)) {
                    locationNeverAsk()
                } else {
                    locationDenied()
                }
            }
        }
    }
}
