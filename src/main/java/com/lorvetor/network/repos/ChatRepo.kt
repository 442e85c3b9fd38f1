/*
 * Wraps the chat endpoints of the Retrofit service and turns each outcome into a Resources value
 * instead of letting it throw. Each public suspend method makes one service call, most of them
 * stamped with the currently selected pet profile id. The Retrofit Response then goes to
 * handleResponse, and any Throwable goes to handleError, which maps known exception types to
 * numeric error codes. Callers check the Resources status rather than catching exceptions, except
 * for coroutine cancellation, which still propagates.
 */
package com.lorvetor.network.repos

import com.google.gson.Gson
import com.lorvetor.di.annotations.scopes.ApiService
import com.lorvetor.di.annotations.scopes.ApplicationScope
import com.lorvetor.localnetwork.HelperSharedPreferences
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.chat.ChatMessagesResponses
import com.lorvetor.models.chat.attachments.ChatAttachmentResponse
import com.lorvetor.models.chat.chatnotification.ChatNotificationStatusResponse
import com.lorvetor.models.chat.petschatlist.ChatResponse
import com.lorvetor.network.retrofit.APIHelper
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.network.retrofit.RetrofitService
import com.lorvetor.utilities.Failure
import com.lorvetor.utilities.common.pojo.ApiResponse
import org.json.JSONException
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

@ApplicationScope
class ChatRepo @Inject constructor(
    @ApiService
    private val retrofitService: RetrofitService,
    private val localData: LocalDataSourceImpl
) {
    /**
     * Field-injected after construction, so it must not be read from the constructor or an init
     * block.
     */
    @Inject
    lateinit var apiHelper: APIHelper

    @Inject
    lateinit var sharedPreferences: HelperSharedPreferences

    /**
     * Reads the id from local data on every call, so each request uses whichever profile is
     * selected at that moment.
     */
    fun profileId(): String {
        return localData.getSelectedPetProfileId()
    }

    suspend fun getChatMessages(map: HashMap<String, String>): Resources<ChatMessagesResponses> {
        return try {
            // This mutates the caller's map in place and overwrites any pet_profile_id already in
            // it. The write sits inside try, so a failure while reading the id also becomes an
            // error Resources.
            map["pet_profile_id"] = profileId()
            handleResponse(retrofitService.getChatMessages(map))
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    suspend fun getPetsChatList(): Resources<ChatResponse> {
        return try {
            handleResponse(retrofitService.getChatList(profileId()))
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    suspend fun sendChatNotificationStatus(chatRoom: String): Resources<ChatNotificationStatusResponse> {
        return try {
            handleResponse(
                retrofitService.sendChatNotificationStatus(
                    chatRoom,
                    profileId()
                )
            )
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    suspend fun sendChatAttachment(chatRoom: HashMap<String, String>): Resources<ChatAttachmentResponse> {
        return try {
            // Unlike the other calls, the attachment map is sent exactly as given, with no profile
            // id added.
            handleResponse(retrofitService.sendChatAttachment(chatRoom))
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * position is never sent to the server; it is only copied into the rebuilt result. For
     * example, a valid delete with position 3 yields an ApiResponse holding the server's code and
     * message, 3 as its third argument and 0 in the other numeric slots.
     */
    suspend fun deleteChat(chatRoom: String, position: Int): Resources<ApiResponse> {
        val response =
            try {
                handleResponse(
                    retrofitService.deleteChat(
                        chatRoom,
                        profileId()
                    )
                )
            } catch (e: Throwable) {
                handleError(e)
            }
        // A valid result is rebuilt so that it carries the deleted item's list position.
        return if (response.data?.valid == true)
            Resources(
                status= response.status,
                data =  ApiResponse(
                    response.data!!.code,
                    0,
                    position,
                    response.data!!.message,
                    response.data!!.valid,
                    0
                ),
                message =  response.message
            )
        else
            response
    }

    private fun <T : Any> handleResponse(response: Response<T>): Resources<T> {
        // Any successful status becomes success even when the body is null, so callers can receive
        // success with null data.
        return if (response.isSuccessful
        ) {
            val body: T? = response.body()
            Resources.success(body)
        } else {

            try {
                // A 401 skips parsing the error body and yields code 401 with an empty message.
                if (response.code() == 401)
                    Resources.error(
                        ErrorResponse(
                            response.code(),
                            ""
                        )
                    )
                else {
                    // Gson returns null for a null or empty body string, which falls through to a
                    // default ErrorResponse. Malformed JSON throws instead and is caught below.
                    val errorMessage =
                        Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                    if (errorMessage != null)
                        Resources.error(
                            ErrorResponse(
                                errorMessage!!.code,
                                errorMessage!!.message
                            )
                        )
                    else
                        Resources.error(
                            ErrorResponse()
                        )
                }
            } catch (e: Exception) {
                // Failures while reading or parsing the error body are logged and turned into a
                // default error, not rethrown.
                Timber.e(e)
                Resources.error(
                    ErrorResponse()
                )
            }
        }
    }

    /**
     * JSON parse failures map to 900, and network-connection failures map to 903 with the
     * failure's own message. Errors as well as Exceptions reach the 901 branch, because the
     * callers catch Throwable.
     */
    private fun <T : Any> handleError(error: Throwable): Resources<T> {
        // Every exception caught by the public methods ends up here; cancellation is rethrown,
        // and unmatched types get code 901.
        return when (error) {
            is JSONException -> Resources.error(
                ErrorResponse(
                    900,
                    "Internal Error occurred"
                )
            )
            is CancellationException -> {
                // Kotlin's coroutine CancellationException is this same Java type, so a cancelled
                // coroutine stays cancelled instead of being reported as an ordinary error result.
                throw error
            }
            is Failure.NetworkConnection -> Resources.error(
                ErrorResponse(
                    903,
                    error.networkErrorMessage
                )
            )
            else -> Resources.error(
                ErrorResponse(
                    901
                )
            )
        }
    }
}
