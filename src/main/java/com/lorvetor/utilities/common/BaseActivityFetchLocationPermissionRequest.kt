/*
 * Resumes or drops the location request from the location rationale prompt; both calls do nothing
 * once the weakly held activity is gone.
 */
package com.lorvetor.utilities.common

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class BaseActivityFetchLocationPermissionRequest(target: BaseActivity) : PermissionRequest {

    private val weakTarget: WeakReference<BaseActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Code 1 equals REQUEST_FETCHLOCATION, so onRequestPermissionsResult sends the answer to
        // the location branch.
        ActivityCompat.requestPermissions(target, PERMISSION_FETCHLOCATION, 1)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.locationDenied()
    }
}
