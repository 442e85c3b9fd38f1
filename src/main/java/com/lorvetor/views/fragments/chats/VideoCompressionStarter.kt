package com.lorvetor.views.fragments.chats

import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.lorvetor.models.chat.ChatMessagesResponses

// Compresses the picked video into the output file at very high quality, then uploads it
internal fun compressChatVideo(fragment: ChatWindowFragment, message: ChatMessagesResponses.Data.Message, awsPath: String, key: String): Unit { VideoCompressor.start(srcPath = (fragment.videoFile?.absolutePath!!), destPath = (fragment.output?.absolutePath!!), listener = videoCompressionListener(fragment, message, awsPath, key), configureWith = (Configuration(VideoQuality.VERY_HIGH, null, false))) }
