/*
 * Wraps the schedule endpoints of RetrofitService for adding or editing, updating, listing and
 * cancelling or deleting schedules, and converts each Retrofit Response into a Resources value.
 * Add/edit, list and cancel/delete requests carry the pet profile id from LocalDataSourceImpl, and
 * the list request also carries the device time zone id. All four methods share one result
 * mapping: a successful response goes into Resources.success, a non-successful one is decoded by
 * status code and error body, and a thrown exception is mapped by its type to a numeric code.
 */
package com.lorvetor.network.repos

import com.google.gson.Gson
import com.lorvetor.di.annotations.scopes.ApiService
import com.lorvetor.di.annotations.scopes.ApplicationScope
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.mychedule.ScheduleListResponse
import com.lorvetor.models.mychedule.ScheduleRequestBody
import com.lorvetor.models.mychedule.ScheduleResponse
import com.lorvetor.network.retrofit.APIHelper
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.network.retrofit.RetrofitService
import com.lorvetor.utilities.Failure
import com.lorvetor.utilities.common.pojo.ApiResponse
import java.util.Calendar
import java.util.concurrent.CancellationException
import javax.inject.Inject
import org.json.JSONException
import retrofit2.Response
import timber.log.Timber

/**
 * Every call returns its outcome as Resources instead of throwing, except coroutine cancellation,
 * which is rethrown. HTTP errors, unreadable error bodies and other thrown exceptions all become
 * Resources.error with an ErrorResponse.
 */
@ApplicationScope
class MyScheduleRepo @Inject constructor(@ApiService private val retrofitService: RetrofitService, private val localData: LocalDataSourceImpl) {

    @Inject
    lateinit var apiHelper: APIHelper

    /**
     * Read once when this instance is created, so a device time zone change after that is not
     * reflected in the id sent by getScheduleList.
     */
    private var timeZone = Calendar.getInstance().timeZone.id

    /**
     * "0" when no pet profile is selected.
     */
    fun profileId(): String {
        // Read fresh on every call, so each request uses whichever profile is selected at that
        // moment rather than one cached here.
        return localData.getSelectedPetProfileId()
    }


    /**
     * Mutates the caller's request object: petProfileId is overwritten before RepoHelper builds
     * the parameters, and the caller sees that value afterwards.
     */
    suspend fun addEditScheduleApi(map: ScheduleRequestBody): Resources<ScheduleResponse> {
        return runCatching {
            // Runs inside runCatching, so an exception while reading the profile id or building
            // params reaches onFailure like a network error.
            map.petProfileId = profileId()
            val params = RepoHelper.getAddEditScheduleApiParams(map)
            retrofitService.addNewSchedule(params)
        }.fold(onSuccess = {
            if (it.isSuccessful) {
                // Retrofit's body() can be null even on a 2xx response (for example 204), and it
                // is passed into Resources.success unchanged.
                return Resources.success(it.body())
            } else {
                return try {
                    // A 401 skips reading the error body and yields its status code with an empty
                    // message.
                    if (it.code() == 401) {
                        Resources.error(ErrorResponse(it.code(), ""))
                    } else {
                        val gson = Gson()
                        // string() consumes the error body stream. With no body, Gson gets null
                        // and returns null, which leads to the default ErrorResponse below.
                        // Malformed JSON throws and is caught at the end of this try.
                        val error: ErrorResponse? = gson.fromJson(it.errorBody()?.string(), ErrorResponse::class.java)
                        if (error != null) {
                            // Uses the code and message from the server's JSON, not the HTTP
                            // status code.
                            Resources.error(ErrorResponse(error.code, error.message))
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    // Any failure while decoding the error body collapses to a default
                    // ErrorResponse, after it is logged through Timber.
                    return Resources.error(ErrorResponse())
                }
            }
        }, onFailure = {
            return if (it is JSONException) {
                // Exception mapping used by every method here: a JSONException gives 900, a
                // Failure.NetworkConnection gives 903 with its own message, and any other
                // throwable gives 901 with no message.
                Resources.error(ErrorResponse(900, "Internal Error occurred"))
            } else if (it is CancellationException) {
                // runCatching also catches coroutine cancellation, so it is rethrown here to
                // let the cancellation propagate to the caller.
                throw it
            } else if (it is Failure.NetworkConnection) {
                // networkErrorMessage comes from the Failure.NetworkConnection instance and is
                // passed through unchanged.
                Resources.error(ErrorResponse(903, it.networkErrorMessage))
            } else if (it != null) {
                Resources.error(ErrorResponse(901)) // Some Error
            } else {
                Resources.error(ErrorResponse(902, "An Error occurred")) // Some Error
            }
        })
    }

    /**
     * Unlike addEditScheduleApi, this does not set petProfileId and does not go through
     * RepoHelper. It sends a copy of the body, so the caller's object is left unmodified.
     */
    suspend fun updateSchedule(map: ScheduleRequestBody): Resources<ScheduleResponse> {
        return runCatching {
            // The API expects the recurring ids as a plain comma-separated list
            val body = map.copy(recurringEventList = map.recurringEventList?.replace("[", "")?.replace("]", "")?.replace(" ", ""))
            retrofitService.updateSchedule(body)
        }.fold(onSuccess = {
            if (it.isSuccessful) {
                return Resources.success(it.body())
            } else {
                return try {
                    if (it.code() == 401) {
                        // Same handling as in addEditScheduleApi: a 401 carries no message and no
                        // error body is read.
                        Resources.error(ErrorResponse(it.code(), ""))
                    } else {
                        val gson = Gson()
                        val error: ErrorResponse? = gson.fromJson(it.errorBody()?.string(), ErrorResponse::class.java)
                        if (error != null) {
                            Resources.error(ErrorResponse(error.code, error.message))
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    return Resources.error(ErrorResponse())
                }
            }
        }, onFailure = {
            return if (it is JSONException) {
                Resources.error(ErrorResponse(900, "Internal Error occurred"))
            } else if (it is CancellationException) {
                // Rethrown for the same reason as in addEditScheduleApi, so that coroutine
                // cancellation is not turned into an error result.
                throw it
            } else if (it is Failure.NetworkConnection) {
                Resources.error(ErrorResponse(903, it.networkErrorMessage))
            } else if (it != null) {
                Resources.error(ErrorResponse(901)) // Some Error
            } else {
                Resources.error(ErrorResponse(902, "An Error occurred")) // Some Error
            }
        })
    }

    /**
     * The start date, end date and search values are forwarded as given, nulls included. Their
     * format is whatever RetrofitService expects, and nothing is checked here.
     */
    suspend fun getScheduleList(startDate: String?, endDate: String?, search: String?): Resources<ScheduleListResponse> {
        return runCatching {
            // The profile id and the time zone id captured at construction are appended after the
            // caller's filters.
            retrofitService.getScheduleList(startDate, endDate, search,profileId(),timeZone)
        }.fold(onSuccess = {
            if (it.isSuccessful) {
                return Resources.success(it.body())
            } else {
                return try {
                    if (it.code() == 401) {
                        Resources.error(ErrorResponse(it.code(), ""))
                    } else {
                        val gson = Gson()
                        // Same decoding as the other methods: a parsed body wins, and a missing or
                        // unparseable body falls back to the default ErrorResponse.
                        val error: ErrorResponse? = gson.fromJson(it.errorBody()?.string(), ErrorResponse::class.java)
                        if (error != null) {
                            Resources.error(ErrorResponse(error.code, error.message))
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    return Resources.error(ErrorResponse())
                }
            }
        }, onFailure = {
            return if (it is JSONException) {
                Resources.error(ErrorResponse(900, "Internal Error occurred"))
            } else if (it is CancellationException) {
                throw it
            } else if (it is Failure.NetworkConnection) {
                Resources.error(ErrorResponse(903, it.networkErrorMessage))
            } else if (it != null) {
                Resources.error(ErrorResponse(901)) // Some Error
            } else {
                Resources.error(ErrorResponse(902, "An Error occurred")) // Some Error
            }
        })

    }

    /**
     * Every id and type argument is nullable and is forwarded untouched. The selected profile id
     * is inserted as the third argument of the Retrofit call.
     */
    suspend fun cancelOrDeleteSchedule(scheduleId: String?, message: String?, scheduleRecurringId: String?, cancelType: String?, recurringParentType: String?): Resources<ApiResponse> {
        return runCatching {
            retrofitService.cancelOrDeleteSchedule(scheduleId, message,profileId(),scheduleRecurringId,cancelType,recurringParentType)
        }.fold(onSuccess = {
            if (it.isSuccessful) {
                // The success payload is a generic ApiResponse rather than a schedule model.
                return Resources.success(it.body())
            } else {
                return try {
                    if (it.code() == 401) {
                        Resources.error(ErrorResponse(it.code(), ""))
                    } else {
                        val gson = Gson()
                        // The error body can be read only once, so this is the single place its
                        // content is available for this response.
                        val error: ErrorResponse? = gson.fromJson(it.errorBody()?.string(), ErrorResponse::class.java)
                        if (error != null) {
                            Resources.error(ErrorResponse(error.code, error.message))
                        } else {
                            Resources.error(ErrorResponse())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    return Resources.error(ErrorResponse())
                }
            }
        }, onFailure = {
            return if (it is JSONException) {
                Resources.error(ErrorResponse(900, "Internal Error occurred"))
            } else if (it is CancellationException) {
                throw it
            } else if (it is Failure.NetworkConnection) {
                // A network failure gives 903, the same as in the other methods, so callers can
                // tell connectivity problems apart from 901 generic errors.
                Resources.error(ErrorResponse(903, it.networkErrorMessage))
            } else if (it != null) {
                Resources.error(ErrorResponse(901)) // Some Error
            } else {
                Resources.error(ErrorResponse(902, "An Error occurred")) // Some Error
            }
        })
    }
}
