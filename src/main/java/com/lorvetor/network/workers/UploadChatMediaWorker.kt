/*
 * Registers a chat attachment already stored under an S3 key with the server as a WorkManager job.
 * doWork checks the message id and key, packs them into a request map and passes it to
 * sendMediaToServer, which turns the AwsMediaRepo answer into success, retry or failure. A success
 * puts the server's message id, its message and a progress of 100 in the output and sends a
 * broadcast to FileProgressReceiver.
 */
package com.lorvetor.network.workers

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lorvetor.di.modules.ChildWorkerFactory
import com.lorvetor.models.chat.attachments.ChatAttachmentResponse
import com.lorvetor.network.repos.AwsMediaRepo
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.upload_files.FileProgressReceiver
import javax.inject.Inject
import javax.inject.Provider

/*
    * UploadChatMediaWorker is responsible for uploading chat attachments to the server
 */
@Suppress("UNCHECKED_CAST")
open class UploadChatMediaWorker
    (
    val context: Context,
    val params: WorkerParameters,
    val awsMediaRepo: AwsMediaRepo
    )
    : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val messageId = inputData.getString("message_id")
        val awsS3Key = inputData.getString("aws_s3_key")


        /* Check that messageId and awsS3Key are present */
        if (messageId.isNullOrEmpty()) {
            return Result.failure()
        } else if (awsS3Key.isNullOrEmpty()) {
            return Result.failure()
        }

        val body = HashMap<String, String>()
        body["message_id"] = messageId
        body["aws_s3_key"] = awsS3Key
        return sendMediaToServer(body)
    }

    // runAttemptCount starts at 0, so runs 0 to 4 ask for a retry and the sixth run fails; the
    // -100 progress only reaches the output on that final failure, since Result.retry() carries no
    // data.
    private fun retry(data: Data.Builder): Result = if (runAttemptCount < 5) {
        Result.retry()
    } else {
        Result.failure(data.build())
    }


    suspend fun sendMediaToServer(map: HashMap<String, String>): Result {
        val data = Data.Builder()

        // runCatching turns an exception from the repo into a failed Result, so it takes the retry
        // path instead of ending the worker.
        val chatResponse = kotlin.runCatching {  awsMediaRepo.sendChatAttachmentMedia(map) }
        when {
            chatResponse.isSuccess -> {
                chatResponse.getOrNull().let { response ->
                    val result = (response as Resources<ChatAttachmentResponse>).data
                    // A reply without data, or one the server marks not valid, is handled like a
                    // thrown error and retried.
                    if (result == null) {
                        data.putInt("progress", -100)
                        return retry(data)
                    }
                    if (result != null && result.valid) {
                        // The message id goes into the output only when the server returns one.
                        result.data?.messageId?.let { data.putInt("message_id", it) }
                        data.putString("message", result.message)
                        data.putInt("progress", 100)
                        notifyUploadedSuccess()
                        return Result.success(data.build())
                    } else {
                        data.putInt("progress", -100)
                        return retry(data)
                    }
                }
            }
            chatResponse.exceptionOrNull() != null -> {
                data.putInt("progress", -100)
                return retry(data)
            }
            else -> {
                data.putInt("progress", -100)
                return retry(data)
            }
        }
    }
    private fun notifyUploadedSuccess() {
        val intent = Intent(context, FileProgressReceiver::class.java)
        intent.action = "com.lorvetor.ACTION_UPLOADED"
        context.sendBroadcast(intent)
    }
    // Lets the injected worker factory build this worker, taking the AwsMediaRepo from the
    // Provider each time a worker is created.
    class Factory @Inject constructor(
        private val awsMediaRepo: Provider<AwsMediaRepo>
    ) : ChildWorkerFactory {
        override fun create(
            appContext: Context, params: WorkerParameters
        ): ListenableWorker = UploadChatMediaWorker(appContext, params, awsMediaRepo.get())
    }
}
