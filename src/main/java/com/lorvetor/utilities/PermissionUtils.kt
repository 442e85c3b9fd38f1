package com.lorvetor.utilities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.lorvetor.R
import permissions.dispatcher.PermissionRequest

/**
 * Permission and location checks, and the dialogs that go with the PermissionsDispatcher
 * callbacks.
 */
object PermissionUtils {

    fun isAccessFineLocationGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * True when the device's location service (GPS or network) is switched on.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Explains why the permission is needed. The request goes on only if the user agrees.
     */
    fun showRationalDialog(activity: Activity, @StringRes messageResId: Int, request: PermissionRequest) {
        AlertDialog.Builder(activity)
            .setMessage(messageResId)
            .setPositiveButton(android.R.string.ok) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.permission_btn_cancel) { _, _ -> request.cancel() }
            .setCancelable(false)
            .show()
    }

    /**
     * For a permission denied with "never ask again": only the app's settings screen can grant it,
     * so the dialog offers to open it. The result comes back to the activity under requestCode.
     */
    fun showAppSettingsDialog(activity: Activity, @StringRes messageResId: Int, requestCode: Int) {
        AlertDialog.Builder(activity)
            .setMessage(messageResId)
            .setPositiveButton(R.string.permission_label_settings) { _, _ ->
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.packageName, null)
                )
                activity.startActivityForResult(intent, requestCode)
            }
            .setNegativeButton(R.string.permission_btn_cancel) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .show()
    }
}
