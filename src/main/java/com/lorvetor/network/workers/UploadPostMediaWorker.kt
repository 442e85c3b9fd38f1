/*
 * Registers post media, already uploaded under presigned keys, with the server as a WorkManager
 * job through AwsMediaRepo. doWork reads the token, file paths, keys and an optional muted flag
 * per file, and fails at once when keys or paths are missing. getJsonArrayMedia turns these into a
 * JSON array with one object per key, which sendMediaToServer passes to the repo as a string. An
 * answer with status SUCCESS and data sends a broadcast to FileProgressReceiver and succeeds. A
 * thrown error or any other answer is retried until the attempt limit and then fails with no
 * output data.
 */
package com.lorvetor.network.workers

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lorvetor.di.modules.ChildWorkerFactory
import com.lorvetor.network.repos.AwsMediaRepo
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.upload_files.FileProgressReceiver
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import org.json.JSONArray
import org.json.JSONObject

/*
    * UploadPostMediaWorker is responsible for uploading post media files to the server
 */
@Suppress("UNCHECKED_CAST")
open class UploadPostMediaWorker constructor(
    val context: Context,
    val params: WorkerParameters,
    val awsMediaRepo: AwsMediaRepo
    )
    : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val token = inputData.getString("token")
        val mFilePath = inputData.getStringArray("mFilePath")
        val mPreSignedUrls = inputData.getStringArray("mPreSignedUrls")
        val mPreSignedKeys = inputData.getStringArray("mPreSignedKeys")
        val gifFiles = inputData.getString("gifFiles")
        val isMutedArray = inputData.getBooleanArray("isMutedArray")


        /* Check that mPreSignedKeys and mFilePath are present */
        if (mPreSignedKeys.isNullOrEmpty()) {
            return Result.failure()
        } else if (mFilePath.isNullOrEmpty()) {
            return Result.failure()
        } else {
          return  sendMediaToServer(token.toString(),getJsonArrayMedia(mPreSignedKeys.toList(),mFilePath.toList(),isMutedArray).toString())
        }
    }
    /**
     * Pairs each key with the path at the same index, so files, and isMutedArray when given, need
     * at least as many entries as keys; extra paths are ignored. Example: keys [k1, k2] and paths
     * [/a/img.jpg, /a/clip.mp4] give [{key:k1, duration:"", filename:img.jpg, is_muted:…},
     * {key:k2, duration:"", filename:clip.mp4, is_muted:…}]. Without isMutedArray, put receives
     * null and org.json leaves is_muted out.
     */
    private fun getJsonArrayMedia( preSignedKeys: List<String>,
                                   files: List<String>, isMutedArray: BooleanArray?): JSONArray {
        val jsonArray = JSONArray()
        var cnt = 0
        for (key in preSignedKeys) {
            val jsonObject = JSONObject()
            jsonObject.put("key", key)
            jsonObject.put("duration", "")
            /* file name */
            jsonObject.put("filename", File(files[cnt]).name)
            jsonObject.put("is_muted", isMutedArray?.get(cnt))
            jsonArray.put(jsonObject)
            cnt++
        }
        return jsonArray
    }


    suspend fun sendMediaToServer(token: String, files: String): Result {

        // runCatching keeps an exception from the repo from ending the worker and routes it to the
        // retry branch.
        val response =
            kotlin.runCatching {  awsMediaRepo.sendServerMedia(token, files, "") }
        when {
            // Success means the repo call did not throw and the server answered with data; an
            // error answer, or one without data, takes the else branch below.
            response.isSuccess && response.getOrNull()?.status == Status.SUCCESS && response.getOrNull()?.data != null -> {
                    val apiResponse: Resources<*> = response
                        .getOrNull() as Resources<*>

                    notifyUploadedSuccess()
                    return Result.success()
            }
            response.exceptionOrNull() != null -> {
                // runAttemptCount starts at 0, so runs 0 to 4 retry and the sixth run fails.
                return  if (runAttemptCount < 5) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
            else -> {
                return if (runAttemptCount < 5) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
        }
    }

    private fun notifyUploadedSuccess() {
        val intent = Intent(context, FileProgressReceiver::class.java)
        intent.action = "com.lorvetor.ACTION_UPLOADED"
        context.sendBroadcast(intent)
    }

    /**
     * Lets the injected worker factory build this worker, taking the AwsMediaRepo from the
     * Provider each time a worker is created.
     */
    class Factory @Inject constructor(
        private val awsMediaRepo: Provider<AwsMediaRepo>
    ) : ChildWorkerFactory {
        override fun create(
            appContext: Context, params: WorkerParameters
        ): ListenableWorker = UploadPostMediaWorker(appContext, params, awsMediaRepo.get())
    }
}
