/*
 * Sends push-notification and access-token refresh requests through the injected Retrofit service
 * and wraps each outcome in a Resources success or error. Both public suspend methods share one
 * mapping: a 2xx response becomes success with its body (which may be null), other HTTP codes
 * become an ErrorResponse, and thrown exceptions become fixed error codes, except cancellation,
 * which is rethrown. Only refreshNotificationToken touches local state: it reads the login state
 * and the selected pet profile id first, and after the call it stores the token.
 */
package com.lorvetor.network.repos

import com.google.gson.Gson
import com.lorvetor.di.annotations.scopes.ApiService
import com.lorvetor.di.annotations.scopes.ApplicationScope
import com.lorvetor.localnetwork.HelperSharedPreferences
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.network.retrofit.APIHelper
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.network.retrofit.RetrofitService
import com.lorvetor.utilities.Constants
import com.lorvetor.utilities.Failure
import com.lorvetor.utilities.common.pojo.ApiResponse
import com.lorvetor.utilities.common.pojo.RefreshTokenPojo
import java.util.concurrent.CancellationException
import javax.inject.Inject
import org.json.JSONException
import timber.log.Timber

/**
 * Constructor parameters come from the injector, and the two lateinit fields below are filled by
 * field injection after construction, so neither field may be read inside an init block.
 */
@ApplicationScope
class ServiceRepo
@Inject
constructor(
        @ApiService private val retrofitService: RetrofitService,
        private val localData: LocalDataSourceImpl

) {
    @Inject
    lateinit var apiHelper: APIHelper

    // Read by refreshNotificationToken's login check; calling that method before injection
    // completes throws UninitializedPropertyAccessException.
    @Inject
    lateinit var sharedPreferences: HelperSharedPreferences

    // Reads the current value on every call and does not cache it, so each request carries
    // whichever profile is selected at that moment.
    fun profileId(): String = localData.getSelectedPetProfileId()

    // Returns without any network call when the user is not logged in. Otherwise it performs one
    // request and saves new_token locally only if the server reports it valid.
    suspend fun refreshNotificationToken(
            new_token: String
    ): Resources<ApiResponse> {
        // Gives a default ErrorResponse with no code or message, so callers cannot tell this case
        // apart from an unparseable error body by code alone.
        if (!RepoHelper.isUserLoggedIn(sharedPreferences)) {
            return Resources.error(ErrorResponse())
        }

        // runCatching separates thrown failures, such as IO, JSON or cancellation, from HTTP error
        // responses, which arrive as an unsuccessful Response in onSuccess.
        var result = runCatching {
            retrofitService.refreshNotificationToken(
                    Constants.DEVICE_ID,
                    new_token,
                    Constants.DEVICE_TYPE,
                    profileId()

            )
        }.fold(
                onSuccess = { response ->
                    if (response.isSuccessful) {
                        // A successful status with an empty body still yields success, with null
                        // data, and the save step below then skips it.
                        Resources.success(response.body())
                    } else {
                        try {
                            // For 401 the body is not parsed, so the result carries code 401 and
                            // an empty message.
                            if (response.code() == 401) {
                                Resources.error(
                                        ErrorResponse(
                                                response.code(),
                                                ""
                                        )
                                )
                            } else {
                                // string() consumes the error body, so it can be read only once.
                                // If errorBody() is null, Gson's fromJson receives a null string
                                // and returns null, which leads to the default error below.
                                val errorResponse = Gson().fromJson(
                                        response.errorBody()?.string(),
                                        ErrorResponse::class.java
                                )
                                // For example, a 500 whose body parses into an ErrorResponse
                                // passes that body's code and message through unchanged.
                                if (errorResponse != null) {
                                    Resources.error(
                                            ErrorResponse(
                                                    errorResponse.code,
                                                    errorResponse.message
                                            )
                                    )
                                } else {
                                    Resources.error(ErrorResponse())
                                }
                            }
                        } catch (e: Exception) {
                            // This catches malformed JSON in the error body and read failures,
                            // logs them, and returns the default error instead of throwing.
                            Timber.e(e)
                            Resources.error(ErrorResponse())
                        }
                    }
                },
                onFailure = { throwable ->
                    throwable.let {
                        // Each thrown type maps to its own code: 900 for JSON, 903 for no network
                        // connection and 901 for anything else; cancellation is rethrown.
                        when (it) {
                            is JSONException -> {
                                Resources.error(
                                        ErrorResponse(
                                                code = 900,
                                                message = "Internal Error occurred"
                                        )
                                )
                            }

                            is CancellationException -> {
                                // runCatching catches cancellation too, so it is rethrown here.
                                throw it
                            }

                            is Failure.NetworkConnection -> {
                                // 903 keeps the Failure's own networkErrorMessage, so the caller
                                // can show a message specific to the connection problem.
                                Resources.error(
                                        ErrorResponse(
                                                code = 903,
                                                message = it.networkErrorMessage
                                        )
                                )
                            }

                            else -> {
                                // Any other exception, including IO errors that are not
                                // Failure.NetworkConnection, loses its message and keeps only code
                                // 901.
                                Resources.error(
                                        ErrorResponse(
                                                code = 901
                                        )
                                )
                            }
                        }
                    } ?: run {
                        Resources.error(
                                ErrorResponse(
                                        code = 902,
                                        message = "An Error occurred"
                                )
                        )
                    }
                }
        )

        // Error results and null bodies leave the stored FCM token unchanged. Only a body whose
        // valid flag is true triggers the save.
        if (result.data?.valid == true)
            localData.saveFcmToken(new_token)

        return result
    }

    // Has no login check and stores nothing, so the caller must persist the returned token data
    // itself. Its response and exception mapping matches refreshNotificationToken.
    suspend fun refreshAccessToken(token:String): Resources<RefreshTokenPojo> {

        var result = runCatching {
            retrofitService.refreshAccessToken(token)
        }.fold(
                onSuccess = { response ->
                    if (response.isSuccessful) {
                        Resources.success(response.body())
                    } else {
                        try {
                            // As above, a 401 returns immediately with an empty message and the
                            // body is not read.
                            if (response.code() == 401) {
                                Resources.error(
                                        ErrorResponse(
                                                response.code(),
                                                ""
                                        )
                                )
                            } else {
                                // A null or unreadable error body ends in the default
                                // ErrorResponse, either through the null check or through the
                                // catch block below.
                                val errorResponse = Gson().fromJson(
                                        response.errorBody()?.string(),
                                        ErrorResponse::class.java
                                )
                                if (errorResponse != null) {
                                    Resources.error(
                                            ErrorResponse(
                                                    errorResponse.code,
                                                    errorResponse.message
                                            )
                                    )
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
                onFailure = { throwable ->
                    throwable.let {
                        when (it) {
                            is JSONException -> {
                                Resources.error(
                                        ErrorResponse(
                                                code = 900,
                                                message = "Internal Error occurred"
                                        )
                                )
                            }

                            is CancellationException -> {
                                // Rethrowing lets coroutine cancellation reach the caller instead
                                // of becoming an error result.
                                throw it
                            }

                            is Failure.NetworkConnection -> {
                                Resources.error(
                                        ErrorResponse(
                                                code = 903,
                                                message = it.networkErrorMessage
                                        )
                                )
                            }

                            else -> {
                                Resources.error(
                                        ErrorResponse(
                                                code = 901
                                        )
                                )
                            }
                        }
                    } ?: run {
                        Resources.error(
                                ErrorResponse(
                                        code = 902,
                                        message = "An Error occurred"
                                )
                        )
                    }
                }
        )
        // Returns the mapped Resources. Only CancellationException escapes as an exception.
        return result
    }

}
