/*
 * Wraps two Retrofit services for media. Raw bodies go to the AWS service through safeMediaUpload.
 * Finished uploads and chat attachments go to the API, and each reply is converted into Resources
 * by the same mapping. A 2xx becomes a success carrying the body, and a 401 becomes an error with
 * an empty message. Other statuses are read from the JSON error body, and thrown exceptions become
 * fixed codes 900, 901 or 903.
 */
package com.lorvetor.network.repos

import com.google.gson.Gson
import com.lorvetor.di.annotations.scopes.ApiService
import com.lorvetor.di.annotations.scopes.AwsService
import com.lorvetor.models.chat.attachments.ChatAttachmentResponse
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.network.retrofit.RetrofitService
import com.lorvetor.network.retrofit.safeMediaUpload
import com.lorvetor.utilities.Failure
import com.lorvetor.utilities.upload_files.UploadCompletePojo
import okhttp3.RequestBody
import org.json.JSONException
import timber.log.Timber
import java.util.HashMap
import java.util.concurrent.CancellationException

/**
 * Both services share the RetrofitService type and are told apart only by the AwsService and
 * ApiService qualifiers.
 */
class AwsMediaRepo(
    @AwsService private val awsService: RetrofitService,
    @ApiService private val apiService: RetrofitService) {

    /**
     * Error handling is left to safeMediaUpload; mediaType, preUrl and body are passed to the AWS
     * call unchanged.
     */
    suspend fun sendAwsMedia(
        mediaType: String,
        preUrl:String,
        body: RequestBody
    ) = safeMediaUpload {
        awsService.sendMediaAws(
            mediaType,preUrl,
            body)
    }

    /**
     * Throws only coroutine cancellation. Every other outcome is mapped to Resources, and a 2xx may
     * carry a null body.
     */
    suspend fun sendServerMedia(
        token: String,
        files: String,
        gifFiles: String
    ):
            Resources<UploadCompletePojo>{
        // runCatching also catches CancellationException, which is why onFailure rethrows it.
        return runCatching {
            apiService.uploadComplete(token,files, gifFiles)
        }.fold(
            onSuccess = { data ->
                if(data.isSuccessful) {
                    Resources.success(data.body())
                }else{
                    try {
                        // A 401 skips reading the error body and yields its status code with an
                        // empty message.
                        if(data.code() == 401){
                            Resources.error(ErrorResponse(data.code(),""))
                        }else{
                            val gson = Gson()
                            // Gson returns null for a null or empty body, which leads to the
                            // default ErrorResponse below; malformed JSON throws and lands in the
                            // catch.
                            val errorResponse: ErrorResponse? =
                                gson.fromJson(data.errorBody()?.string(), ErrorResponse::class.java)
                            if(errorResponse!=null) {
                                // Only the code and message of the parsed body are kept.
                                Resources.error(ErrorResponse(errorResponse.code, errorResponse.message))
                            }else{
                                Resources.error(ErrorResponse())
                            }
                        }
                    }catch (e:Exception){
                        Timber.e(e)
                        Resources.error(ErrorResponse())
                    }
                }
            },
            onFailure = { error ->
                when (error) {
                    is JSONException -> {
                        // Only org.json's JSONException maps to 900; Gson parse errors are caught
                        // by the inner try instead.
                        Resources.error(ErrorResponse(900, "Internal Error occurred"))
                    }
                    is CancellationException -> {
                        throw error
                    }
                    is Failure.NetworkConnection -> {
                        // The 903 error carries the exception's networkErrorMessage, such as the
                        // text ConnectivityInterceptor throws with when the backend is
                        // unreachable.
                        Resources.error(ErrorResponse(903, error.networkErrorMessage))
                    }
                    else -> {
                        // Any other throwable, such as a socket timeout, becomes 901 with the
                        // remaining ErrorResponse defaults.
                        Resources.error(ErrorResponse(901))
                    }
                }
            }
        )
    }

    /**
     * Applies the sendServerMedia mapping to the chat attachment call; the map is sent unchanged.
     */
    suspend fun sendChatAttachmentMedia(
        map: HashMap<String, String>): Resources<ChatAttachmentResponse> {
            return runCatching {
                apiService.sendChatAttachment( map)
            }.fold(
                onSuccess = { data ->
                    if(data.isSuccessful) {
                        Resources.success(data.body())
                    }else{
                        try {
                            if(data.code() == 401){
                                // Follows the same 401 rule as sendServerMedia: no error body is
                                // read.
                                Resources.error(ErrorResponse(data.code(),""))
                            }else{
                                val gson = Gson()
                                val errorResponse: ErrorResponse? =
                                    gson.fromJson(data.errorBody()?.string(), ErrorResponse::class.java)
                                if(errorResponse!=null) {
                                    Resources.error(ErrorResponse(errorResponse.code, errorResponse.message))
                                }else{
                                    Resources.error(ErrorResponse())
                                }
                            }
                        }catch (e:Exception){
                            Timber.e(e)
                            Resources.error(ErrorResponse())
                        }
                    }
                },
                onFailure = { error ->
                    when (error) {
                        is JSONException -> {
                            Resources.error(ErrorResponse(900, "Internal Error occurred"))
                        }
                        is CancellationException -> {
                            // Rethrown so a cancelled coroutine stops instead of receiving an
                            // error Resource.
                            throw error
                        }
                        is Failure.NetworkConnection -> {
                            Resources.error(ErrorResponse(903, error.networkErrorMessage))
                        }
                        else -> {
                            Resources.error(ErrorResponse(901))
                        }
                    }
                }
            )
    }


}
