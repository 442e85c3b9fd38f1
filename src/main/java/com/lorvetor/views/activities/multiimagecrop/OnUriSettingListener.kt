/*
 * Callbacks from PreviewImageAdapter: an on-frame crop result with its view and position, failure
 * messages, and item clicks.
 */
package com.lorvetor.views.activities.multiimagecrop

import android.graphics.Bitmap
import com.takusemba.cropme.CropLayout

interface OnUriSettingListener {
    fun onCropChange(image: Bitmap, imageview: CropLayout, position: Int)
    fun onFailure(message: String)
    fun onCropImageClick(item: String?, position: Int)
}
