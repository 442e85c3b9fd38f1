/*
 * Stand-in for the Sandrios camera library (not served). A camera is a device, so this does not
 * rebuild one: launchCamera opens CameraActivity, which lets the user pick an existing photo (or
 * video) and hands it back, like a capture, as a Media under MEDIA with the request code
 * RESULT_CODE.
 */
package com.sandrios.sandriosCamera.internal;

import android.app.Activity;
import android.content.Intent;

import com.sandrios.sandriosCamera.internal.ui.CameraActivity;

public class SandriosCamera {
    public static final int RESULT_CODE = 3000;
    public static final String MEDIA = "media";

    private int mediaAction = 102;

    public static SandriosCamera with() {
        return new SandriosCamera();
    }

    /** The stand-in has no gallery strip; the flag is accepted and ignored. */
    public SandriosCamera setShowPicker(boolean showPicker) {
        return this;
    }

    /** Cropping is done by the app itself after the result; the flag is accepted and ignored. */
    public SandriosCamera enableImageCropping(boolean enableImageCrop) {
        return this;
    }

    /** 100 video, 101 photo, 102 both. */
    public SandriosCamera setMediaAction(int mediaAction) {
        this.mediaAction = mediaAction;
        return this;
    }

    public void launchCamera(Activity activity) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(CameraActivity.EXTRA_MEDIA_ACTION, mediaAction);
        activity.startActivityForResult(intent, RESULT_CODE);
    }
}
