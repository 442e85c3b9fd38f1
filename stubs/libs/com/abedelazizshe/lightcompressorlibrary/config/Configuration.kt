// Stands in for LightCompressor's Configuration (not served): the settings VideoCompressor.start
// takes.
package com.abedelazizshe.lightcompressorlibrary.config

import com.abedelazizshe.lightcompressorlibrary.VideoQuality

data class Configuration(
    val quality: VideoQuality,
    val frameRate: Int?,
    val isMinBitRateEnabled: Boolean
)
