package com.lorvetor.utilities.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes a smaller JPEG copy of a picked image into the app's pictures folder and returns it, so
 * the picked file itself is never changed. The image is decoded at the largest power-of-two
 * reduction that keeps both sides at least 1280 px (4000x3000 is read at 2000x1500), then saved
 * at quality 80. Returns null when the file is not a decodable image.
 */
suspend fun saveBitmapToFileSuspend(context: Context, file: File): File? = withContext(Dispatchers.IO) {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.absolutePath, bounds)
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return@withContext null
    var sampleSize = 1
    while (bounds.outWidth / (sampleSize * 2) >= 1280 && bounds.outHeight / (sampleSize * 2) >= 1280) {
        sampleSize *= 2
    }
    val bitmap = BitmapFactory.decodeFile(
        file.absolutePath,
        BitmapFactory.Options().apply { inSampleSize = sampleSize }
    ) ?: return@withContext null
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
    dir.mkdirs()
    val out = File(dir, "Compressed_" + System.currentTimeMillis() + "_" + file.nameWithoutExtension + ".jpg")
    FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    bitmap.recycle()
    out
}
