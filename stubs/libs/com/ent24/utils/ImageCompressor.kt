// Stands in for com.ent24.utils.ImageCompressor (not served): scales a picture down so that its
// longer side is at most MAX_SIDE pixels and writes it as a JPEG into the destination folder.
package com.ent24.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.roundToInt

class ImageCompressor(private val destinationDirectoryPath: String) {

    /**
     * Returns the compressed copy, named after the source with a .jpg extension. A file that does
     * not decode as a picture is returned unchanged.
     */
    fun compress(imageFile: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, bounds)
        var sampleSize = 1
        while (max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIDE) sampleSize *= 2
        val decoded = BitmapFactory.decodeFile(
            imageFile.absolutePath,
            BitmapFactory.Options().apply { inSampleSize = sampleSize }
        ) ?: return imageFile
        val longer = max(decoded.width, decoded.height)
        val bitmap = if (longer > MAX_SIDE) {
            val scale = MAX_SIDE.toFloat() / longer
            Bitmap.createScaledBitmap(
                decoded, (decoded.width * scale).roundToInt(), (decoded.height * scale).roundToInt(), true
            )
        } else decoded
        val directory = File(destinationDirectoryPath)
        directory.mkdirs()
        val output = File(directory, imageFile.nameWithoutExtension + ".jpg")
        FileOutputStream(output).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        return output
    }

    private companion object {
        const val MAX_SIDE = 1280
        const val QUALITY = 80
    }
}
