// Stands in for LightCompressor's VideoCompressor (not served). No encoder is at hand, so at
// VERY_HIGH it keeps the streams: it remuxes the source's audio and video tracks into destPath
// with MediaExtractor and MediaMuxer, and copies the file as it is when the source has no track
// the muxer takes. Work runs on its own thread; onStart, onSuccess and onFailure come on the main
// thread.
package com.abedelazizshe.lightcompressorlibrary

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Handler
import android.os.Looper
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import java.io.File
import java.nio.ByteBuffer

object VideoCompressor {

    private val main = Handler(Looper.getMainLooper())

    fun start(srcPath: String, destPath: String, listener: CompressionListener, configureWith: Configuration) {
        main.post { listener.onStart() }
        Thread {
            val dest = File(destPath)
            try {
                val src = File(srcPath)
                require(src.isFile) { "No video at $srcPath" }
                dest.parentFile?.mkdirs()
                if (!remux(srcPath, destPath, listener)) src.copyTo(dest, overwrite = true)
                listener.onProgress(100f)
                main.post { listener.onSuccess() }
            } catch (e: Exception) {
                dest.delete()
                main.post { listener.onFailure(e.message ?: e.toString()) }
            }
        }.start()
    }

    /** Writes the audio and video tracks into an MP4 at destPath; false when there are none. */
    private fun remux(srcPath: String, destPath: String, listener: CompressionListener): Boolean {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(srcPath)
            val tracks = (0 until extractor.trackCount).filter {
                val mime = extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME) ?: ""
                mime.startsWith("video/") || mime.startsWith("audio/")
            }
            if (tracks.isEmpty()) return false
            val muxer = MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            var durationUs = 1L
            val outTrack = HashMap<Int, Int>()
            for (t in tracks) {
                val format = extractor.getTrackFormat(t)
                if (format.containsKey(MediaFormat.KEY_DURATION)) durationUs = maxOf(durationUs, format.getLong(MediaFormat.KEY_DURATION))
                outTrack[t] = muxer.addTrack(format)
                extractor.selectTrack(t)
            }
            muxer.start()
            val buffer = ByteBuffer.allocate(1 shl 20)
            val info = MediaCodec.BufferInfo()
            while (true) {
                info.size = extractor.readSampleData(buffer, 0)
                if (info.size < 0) break
                info.offset = 0
                info.presentationTimeUs = extractor.sampleTime
                info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                muxer.writeSampleData(outTrack.getValue(extractor.sampleTrackIndex), buffer, info)
                listener.onProgress((100f * info.presentationTimeUs / durationUs).coerceIn(0f, 99f))
                extractor.advance()
            }
            muxer.stop()
            muxer.release()
            return true
        } finally {
            extractor.release()
        }
    }
}
