package com.lorvetor.create

import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * ImageView.setImageURI as a device does it for a file: Robolectric's ImageDecoder makes no decoder
 * from a file descriptor, so the picture is decoded from the file itself.
 */
@Implements(ImageView::class)
class FileImageView : ShadowView() {
    private val view get() = realView as ImageView

    @Implementation
    fun setImageURI(uri: Uri?) {
        if (uri?.scheme == "file") view.setImageBitmap(BitmapFactory.decodeFile(uri.path))
        else reflector(ImageViewReflector::class.java, view).setImageURI(uri)
    }

    @ForType(ImageView::class)
    interface ImageViewReflector {
        @Direct
        fun setImageURI(uri: Uri?)
    }
}
