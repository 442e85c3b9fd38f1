package com.lorvetor.network.workers

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lorvetor.di.modules.ChildWorkerFactory
import com.lorvetor.network.repos.AwsMediaRepo
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.upload_files.Converter
import com.lorvetor.utilities.upload_files.FileProgressReceiver
import com.lorvetor.utilities.upload_files.UploadInfo
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/*
    * AwsMediaWorker puts one media file's bytes to the pre-signed upload URL the server handed out
 */
open class AwsMediaWorker(
    val context: Context,
    val params: WorkerParameters,
    val awsMediaRepo: AwsMediaRepo
) : CoroutineWorker(context, params) {

    // A missing file or URL fails at once without a retry, since every rerun would read the same
    // input data.
    override suspend fun doWork(): Result {
        val path = inputData.getString("file")
        val preUrl = inputData.getString("preUrlName")
        val mimeType = inputData.getString("mimeType") ?: ""
        val file = path?.let { File(it) }
        if (file == null || !file.isFile) {
            return Result.failure()
        } else if (preUrl.isNullOrEmpty()) {
            return Result.failure()
        }

        val response = kotlin.runCatching {
            awsMediaRepo.sendAwsMedia(mimeType, preUrl, ProgressRequestBody(file, mimeType.toMediaTypeOrNull()))
        }.getOrNull()
        // runAttemptCount starts at 0, so runs 0 to 4 retry and the sixth run fails for good.
        return when {
            response?.status == Status.SUCCESS -> Result.success()
            runAttemptCount < 5 -> Result.retry()
            else -> Result.failure()
        }
    }

    /**
     * The file's bytes, reporting each further tenth sent to FileProgressReceiver's notification.
     */
    private inner class ProgressRequestBody(val file: File, val type: MediaType?) : RequestBody() {
        override fun contentType(): MediaType? = type

        override fun contentLength(): Long = file.length()

        override fun writeTo(sink: BufferedSink) {
            val total = file.length()
            var sent = 0L
            var lastTenth = -1L
            file.source().use { source ->
                while (true) {
                    val read = source.read(sink.buffer, 8192)
                    if (read == -1L) break
                    sent += read
                    sink.flush()
                    val tenth = if (total > 0) sent * 10 / total else 10
                    if (tenth != lastTenth) {
                        lastTenth = tenth
                        notifyProgress(
                            UploadInfo((tenth * 10).toInt(), Converter.getSize(total), Converter.getSize(sent))
                        )
                    }
                }
            }
        }
    }

    // The intent names FileProgressReceiver directly, so only that receiver gets the progress.
    private fun notifyProgress(info: UploadInfo) {
        val intent = Intent(context, FileProgressReceiver::class.java)
        intent.action = FileProgressReceiver.ACTION_PROGRESS_NOTIFICATION
        intent.putExtra("progress", info.progress)
        intent.putExtra("total", info.totalSize)
        intent.putExtra("uploaded", info.uploadedSize)
        context.sendBroadcast(intent)
    }

    class Factory @Inject constructor(
        private val awsMediaRepo: Provider<AwsMediaRepo>
    ) : ChildWorkerFactory {
        override fun create(
            appContext: Context, params: WorkerParameters
        ): ListenableWorker = AwsMediaWorker(appContext, params, awsMediaRepo.get())
    }
}
