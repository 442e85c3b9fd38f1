/*
 * Gates audio recording, location fetching and image picking on BaseActivity behind runtime
 * permissions. Each check runs the action when the whole permission group is held. It hands a
 * request object to the rationale callback when the system advises one, and otherwise asks the
 * system directly. The activity must forward the system's answer to onRequestPermissionsResult,
 * which runs the action or a denial callback.
 */
@file:JvmName("BaseActivityPermissionsDispatcher")

package com.lorvetor.utilities.common

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Request codes must stay distinct and equal the literals in the matching request classes, or
 * answers reach the wrong branch.
 */
private const val REQUEST_AUDIOPERMITTED = 0

internal val PERMISSION_AUDIOPERMITTED = arrayOf("android.permission.RECORD_AUDIO")

private const val REQUEST_FETCHLOCATION = 1

internal val PERMISSION_FETCHLOCATION = arrayOf(
		"android.permission.ACCESS_FINE_LOCATION",
		"android.permission.ACCESS_COARSE_LOCATION")

private const val REQUEST_SHOWIMAGEPICKER = 2

internal val PERMISSION_SHOWIMAGEPICKER = arrayOf(
		"android.permission.CAMERA",
		"android.permission.WRITE_EXTERNAL_STORAGE",
		"android.permission.READ_EXTERNAL_STORAGE")

fun BaseActivity.audioPermittedWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_AUDIOPERMITTED)) {
        audioPermitted()
    } else {
        // True once the user has refused earlier without choosing never ask again; the rationale
        // callback can then proceed or cancel through the request object.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this,  *PERMISSION_AUDIOPERMITTED)) {
            audioRationale(BaseActivityAudioPermittedPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_AUDIOPERMITTED, REQUEST_AUDIOPERMITTED)
        }
    }
}

fun BaseActivity.showImagePickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SHOWIMAGEPICKER)) {
        showImagePicker()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this,  *PERMISSION_SHOWIMAGEPICKER)) {
            cameraStorageRationale(BaseActivityShowImagePickerPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_SHOWIMAGEPICKER, REQUEST_SHOWIMAGEPICKER)
        }
    }
}

fun BaseActivity.fetchLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_FETCHLOCATION)) {
        fetchLocation()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this,  *PERMISSION_FETCHLOCATION)) {
            locationRationale(BaseActivityFetchLocationPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_FETCHLOCATION, REQUEST_FETCHLOCATION)
        }
    }
}

/**
 * Not an override: the activity's own result callback must call it; an unknown code matches no
 * branch and is ignored.
 */
fun BaseActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_AUDIOPERMITTED -> {
            // Passes only if every result is granted; an empty array, as after an interrupted
            // request, counts as denied.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                audioPermitted()
            }

            else {
                // Refused with no rationale advised means later requests will not show the system
                // dialog, so the never-ask callback runs instead of the plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this,  *PERMISSION_AUDIOPERMITTED)) {
                    audioPermissionNeverAskedAgain()
                } else {
                    audioPermissionDenied()
                }
            }
        }
        REQUEST_FETCHLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                fetchLocation()
            }

            else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this,  *PERMISSION_FETCHLOCATION)) {
                    locationNeverAsk()
                } else {
                    locationDenied()
                }
            }
        }
        REQUEST_SHOWIMAGEPICKER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                showImagePicker()
            }

            else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this,  *PERMISSION_SHOWIMAGEPICKER)) {
                    cameraStorageNeverAsk()
                } else {
                    cameraStorageDenied()
                }
            }
        }
    }
}
