package com.lorvetor.network.retrofit

import com.google.gson.Gson
import com.lorvetor.utilities.Failure
import java.util.concurrent.CancellationException
import org.json.JSONException
import retrofit2.Response
import timber.log.Timber

/**
 * Runs a media upload request and maps every outcome to Resources, the same way the repositories
 * map their calls: a 2xx is a success (its body may be null), a 401 keeps its status with an empty
 * message, another error status carries the code and message of its JSON error body, and a thrown
 * exception becomes 900, 903 or 901. Throws only coroutine cancellation.
 */
suspend fun <T> safeMediaUpload(call: suspend () -> Response<T>): Resources<T> {
    return runCatching { call() }.fold(
        onSuccess = { response ->
            if (response.isSuccessful) {
                Resources.success(response.body())
            } else {
                try {
                    if (response.code() == 401) {
                        Resources.error(ErrorResponse(response.code(), ""))
                    } else {
                        val errorResponse: ErrorResponse? =
                            Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        if (errorResponse != null) {
                            Resources.error(ErrorResponse(errorResponse.code, errorResponse.message))
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Resources.error(ErrorResponse())
                }
            }
        },
        onFailure = { error ->
            when (error) {
                is JSONException -> Resources.error(ErrorResponse(900, "Internal Error occurred"))
                is CancellationException -> throw error
                is Failure.NetworkConnection -> Resources.error(ErrorResponse(903, error.networkErrorMessage))
                else -> Resources.error(ErrorResponse(901))
            }
        }
    )
}
