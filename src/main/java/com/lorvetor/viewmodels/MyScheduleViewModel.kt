/*
 * Runs the schedule network calls for the screens: add or edit, update, list, and cancel or
 * delete, plus a lookup of the stored permanent location. Each call starts a coroutine in
 * viewModelScope, posts a loading state, calls MyScheduleRepo inside runCatching, and turns the
 * outcome into a success or an error. Each operation has its own private MutableLiveData and a
 * read-only LiveData view, so observers of one call never get another call's results. The methods
 * share no state beyond these streams.
 */
package com.lorvetor.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvetor.models.mychedule.ScheduleListResponse
import com.lorvetor.models.mychedule.ScheduleRequestBody
import com.lorvetor.models.mychedule.ScheduleResponse
import com.lorvetor.models.profiles.profile.PetLocation
import com.lorvetor.network.repos.AuthRepo
import com.lorvetor.network.repos.MyScheduleRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event
import com.lorvetor.utilities.common.pojo.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Both repositories come in through the constructor; authRepo is public, so callers can reach it
 * directly as well as through getPermanentLocation.
 */
class MyScheduleViewModel @Inject constructor(private val myScheduleRepo: MyScheduleRepo,
                                              val authRepo: AuthRepo): BaseViewModel()
{
    /**
     * Only this class posts to the private stream; observers subscribe through the LiveData-typed
     * view below.
     */
    private var _scheduleApiResult = MutableLiveData<Event<Resources<ScheduleResponse>>>()
    var scheduleApiResult: LiveData<Event<Resources<ScheduleResponse>>> = _scheduleApiResult

    /**
     * Kept apart from the add or edit stream, so an update result does not reach observers of
     * addEditSchedule, even though both carry ScheduleResponse.
     */
    private var _updateScheduleApiResult = MutableLiveData<Event<Resources<ScheduleResponse>>>()
    var updateScheduleApiResult: LiveData<Event<Resources<ScheduleResponse>>> = _updateScheduleApiResult

    private var _scheduleListApiResult = MutableLiveData<Event<Resources<ScheduleListResponse>>>()
    var scheduleListApiResult: LiveData<Event<Resources<ScheduleListResponse>>> = _scheduleListApiResult

    /**
     * Cancel and delete share this one stream, and its payload is the generic ApiResponse rather
     * than a schedule model.
     */
    private var _cancelOrDeleteScheduleResponse = MutableLiveData<Event<Resources<ApiResponse>>>()
    var cancelOrDeleteScheduleResponse: LiveData<Event<Resources<ApiResponse>>> = _cancelOrDeleteScheduleResponse

    /**
     * Passes through the value from authRepo, which may be null, so callers must handle null.
     */
    fun getPermanentLocation(): PetLocation? {
        return authRepo.permanentLocation()
    }

    fun addEditSchedule(requestBody: ScheduleRequestBody) {
        viewModelScope.launch {
            // postValue hands the value to the main thread. If the result is posted before that
            // dispatch runs, observers may see only the result and never the loading state.
            _scheduleApiResult.postValue(Event(Resources.loading()))
            // Mapping rule used by all four calls. Data with valid true becomes a success. Data
            // with valid false becomes an error with the data's code and message. No data but a
            // message gives an error built from that message. Neither gives a default
            // ErrorResponse. A thrown exception gives code 0, and a null exception message becomes
            // the text "null" through toString.
            kotlin.runCatching { myScheduleRepo.addEditScheduleApi(requestBody) }.onSuccess { result ->
                if (result.data != null) {
                    // The data object's valid flag, not the mere presence of data, decides between
                    // success and error.
                    if (result.data.valid) {
                        _scheduleApiResult.postValue(Event(Resources.success(result.data)))
                    } else {
                        _scheduleApiResult.postValue(Event(Resources.error(ErrorResponse(result.data.code, result.data.message))))
                    }
                } else {
                    // Only used when data is null, so a message returned next to valid data is
                    // ignored.
                    if (result.message != null) {
                        _scheduleApiResult.postValue(Event(Resources.error(ErrorResponse(result.message.code, result.message.message))))
                    } else {
                        // Neither data nor message came back, so no code or text is available to
                        // pass on.
                        _scheduleApiResult.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure { throwable ->
                _scheduleApiResult.postValue(Event(Resources.error(ErrorResponse(0, throwable.message.toString()))))
            }
        }
    }

    fun updateSchedule(requestBody: ScheduleRequestBody) {
        viewModelScope.launch {
            _updateScheduleApiResult.postValue(Event(Resources.loading()))
            // Same mapping as addEditSchedule, but it calls the repository's update method and
            // posts to the update stream.
            kotlin.runCatching { myScheduleRepo.updateSchedule(requestBody) }.onSuccess { result ->
                if (result.data != null) {
                    if (result.data.valid) {
                        _updateScheduleApiResult.postValue(Event(Resources.success(result.data)))
                    } else {
                        _updateScheduleApiResult.postValue(Event(Resources.error(ErrorResponse(result.data.code, result.data.message))))
                    }
                } else {
                    if (result.message != null) {
                        _updateScheduleApiResult.postValue(Event(Resources.error(ErrorResponse(result.message.code, result.message.message))))
                    } else {
                        _updateScheduleApiResult.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure { throwable ->
                _updateScheduleApiResult.postValue(Event(Resources.error(ErrorResponse(0, throwable.message.toString()))))
            }
        }
    }

    fun getScheduleList(startDate: String, endDate: String, search: String) {
        viewModelScope.launch {
            _scheduleListApiResult.postValue(Event(Resources.loading()))
            // The start date, end date and search text are passed through unchanged, with no
            // checks here, so empty strings go to the repository as given.
            kotlin.runCatching { myScheduleRepo.getScheduleList(startDate, endDate, search) }.onSuccess { result ->
                if (result.data != null) {
                    if (result.data.valid) {
                        _scheduleListApiResult.postValue(Event(Resources.success(result.data)))
                    } else {
                        _scheduleListApiResult.postValue(Event(Resources.error(ErrorResponse(result.data.code, result.data.message))))
                    }
                } else {
                    if (result.message != null) {
                        _scheduleListApiResult.postValue(Event(Resources.error(ErrorResponse(result.message.code, result.message.message))))
                    } else {
                        _scheduleListApiResult.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure { throwable ->
                _scheduleListApiResult.postValue(Event(Resources.error(ErrorResponse(0, throwable.message.toString()))))
            }
        }
    }

    /**
     * All five arguments are Strings passed by position to the repository. Swapping two of them
     * compiles without error but sends wrong values.
     */
    fun cancelDeleteScheduleApiCall(scheduleId: String, message: String, scheduleRecurringId: String, cancelType: String, recurringParentType: String ) {
        viewModelScope.launch {
            _cancelOrDeleteScheduleResponse.postValue(Event(Resources.loading()))
            // Success posts result.data, an ApiResponse. Errors follow the same data, then
            // message, then default order as the other calls.
            kotlin.runCatching { myScheduleRepo.cancelOrDeleteSchedule(scheduleId, message, scheduleRecurringId, cancelType, recurringParentType) }.onSuccess { result ->
                if (result.data != null) {
                    if (result.data.valid) {
                        _cancelOrDeleteScheduleResponse.postValue(Event(Resources.success(result.data)))
                    } else {
                        _cancelOrDeleteScheduleResponse.postValue(Event(Resources.error(ErrorResponse(result.data.code, result.data.message))))
                    }
                } else {
                    if (result.message != null) {
                        _cancelOrDeleteScheduleResponse.postValue(Event(Resources.error(ErrorResponse(result.message.code, result.message.message))))
                    } else {
                        _cancelOrDeleteScheduleResponse.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure { throwable ->
                _cancelOrDeleteScheduleResponse.postValue(Event(Resources.error(ErrorResponse(0, throwable.message.toString()))))
            }
        }
    }
}
