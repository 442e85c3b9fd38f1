// Stands in for LightCompressor's VideoQuality (not served).
package com.abedelazizshe.lightcompressorlibrary

enum class VideoQuality {
    /** Keeps the streams as they are: the video is rewritten into a fresh container. */
    VERY_HIGH
}
