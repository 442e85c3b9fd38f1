/*
 * Resumes or drops the camera and storage request from the image-picker rationale prompt; both
 * calls do nothing once the weakly held activity is gone.
 */
package com.lorvetor.utilities.common

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class BaseActivityShowImagePickerPermissionRequest(target: BaseActivity) : PermissionRequest {

    private val weakTarget: WeakReference<BaseActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Code 2 equals REQUEST_SHOWIMAGEPICKER, so onRequestPermissionsResult sends the answer to
        // the image-picker branch.
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWIMAGEPICKER, 2)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.cameraStorageDenied()
    }
}
