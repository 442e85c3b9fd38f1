/*
 * Loads explore listings, nearby places and place details through the feed repository, each in a
 * coroutine on the view-model scope. It publishes the results as Event-wrapped resources on three
 * separate live data streams. All three methods store their coroutine in one shared job field, so
 * cancelRequest can only reach the most recently started request. Explore listings may post a
 * loading state first, stay silent on replies with code 499, and rethrow cancellation. The two
 * nearby lookups succeed only on status "OK" and otherwise post an error with code 0 and empty
 * text.
 */
package com.lorvetor.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvetor.models.explore.ExploreResponse
import com.lorvetor.models.neabyresults.PetNearbyPlaceDetails
import com.lorvetor.models.neabyresults.PetNearbyResult
import com.lorvetor.models.neabyresults.PetVetNearbyRequest
import com.lorvetor.network.repos.FeedRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExploreViewModel @Inject constructor(private val mFeedRepo: FeedRepo) : BaseViewModel() {

    /**
     * Each launch overwrites this without cancelling the previous coroutine, so an earlier request
     * keeps running and still posts its result.
     */
    private var job: Job? = null

    /**
     * Public flag that starts false.
     */
    val suggVisibility = MutableLiveData<Boolean>().apply { value = false }

    private val _getExploreApiResult = MutableLiveData<Event<Resources<ExploreResponse>>>()
    val getExploreApiResult: LiveData<Event<Resources<ExploreResponse>>> =
        _getExploreApiResult


    private val _nearbyPetVetsResult = MutableLiveData<Event<Resources<PetNearbyResult>>>()
    val nearbyPetVetsResult: LiveData<Event<Resources<PetNearbyResult>>> =
        _nearbyPetVetsResult

    private val _nearbyPetVetsDetails =
        MutableLiveData<Event<Resources<PetNearbyPlaceDetails>>>()
    val nearbyPetVetsDetails: LiveData<Event<Resources<PetNearbyPlaceDetails>>> =
        _nearbyPetVetsDetails

    /**
     * Passing show_loader as false skips the loading state, so observers see only the final
     * success or error.
     */
    fun getExploreListings(
        map: HashMap<String, String>,
        show_loader: Boolean
    ) {
        job = viewModelScope.launch {
            if (show_loader)
                _getExploreApiResult.postValue(Event(Resources.loading()))
            runCatching { mFeedRepo.getExploreListing(map) }
                .onSuccess {

                    // Success requires data.valid to be true; null data or a false flag falls
                    // through to the error branch.
                    if (it.data?.valid == true) _getExploreApiResult.postValue(
                        Event(
                            Resources.success(it.data)
                        )
                    )
                    else {
                        // Responses with code 499 are not reported as errors
                        if (it.message?.code != 499) {
                            // For example, a null message gives a code of null, which is not 499,
                            // so an error with code 0 and empty text is posted.
                            _getExploreApiResult.postValue(
                                Event(
                                    Resources.error(
                                        ErrorResponse(
                                            it.message?.code ?: 0,
                                            it.message?.message ?: ""
                                        )
                                    )
                                )
                            )
                        }
                    }

                }
                .onFailure {
                    // runCatching would otherwise catch the cancellation raised by cancelRequest
                    // and post it as an error; rethrowing ends the coroutine without posting
                    // anything.
                    if (it is CancellationException) throw it
                    _getExploreApiResult.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse(
                                    0, it.message.toString()
                                )
                            )
                        )
                    )
                }
        }
    }

    fun getNearbyPetVets(
        request: PetVetNearbyRequest
    ) {
        job = viewModelScope.launch {
            runCatching {
                mFeedRepo.getNearbyPetsOrVets(request)
            }.onSuccess {
                // Any status other than "OK", including null data, posts ErrorResponse(0, ""), so
                // observers get no reason text.
                if (it.data?.status == "OK")
                    _nearbyPetVetsResult.postValue(
                        Event(
                            Resources.success(it.data)
                        )
                    )
                else
                    _nearbyPetVetsResult.postValue(Event(Resources.error(ErrorResponse(0,""))))
            }.onFailure {
                // Unlike getExploreListings, cancellation is not rethrown here, so a cancelled
                // lookup also posts this empty error.
                _nearbyPetVetsResult.postValue(Event(Resources.error(ErrorResponse(0,""))))
            }
        }
    }

    /**
     * Follows the same steps as getNearbyPetVets but for place details, using the same request
     * type and also replacing job.
     */
    fun getNearbyPetVetsPlaceDetails(
        request: PetVetNearbyRequest
    ) {
        job = viewModelScope.launch {
            runCatching {
                mFeedRepo.getNearbyPetsOrVetsPlaceDetails(request)
            }.onSuccess {
                if (it.data?.status == "OK")
                    _nearbyPetVetsDetails.postValue(
                        Event(
                            Resources.success(it.data)
                        )
                    )
                else
                    _nearbyPetVetsDetails.postValue(Event(Resources.error(ErrorResponse(0,""))))
            }.onFailure {
                _nearbyPetVetsDetails.postValue(Event(Resources.error(ErrorResponse(0,""))))
            }
        }
    }

    /**
     * Cancels only when job exists and is still active; a finished job is left alone, and requests
     * launched before the last one are not cancelled.
     */
    fun cancelRequest() {
        if (job != null && job!!.isActive)
            job!!.cancel()
    }
}
