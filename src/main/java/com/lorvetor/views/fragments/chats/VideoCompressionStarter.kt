package com.lorvetor.views.fragments.chats

import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.lorvetor.models.chat.ChatMessagesResponses

// Compresses the picked video into the output file at very high quality, then uploads it
internal fun ChatWindowFragment.startVideoCompress(message: ChatMessagesResponses.Data.Message, awsPath: String, key: String): Unit { VideoCompressor.start(srcPath = (videoFile?.absolutePath!!), destPath = (output?.absolutePath!!), listener = videoCompressionListener(this, message, awsPath, key), configureWith = (Configuration(VideoQuality.VERY_HIGH, null, false))) }
