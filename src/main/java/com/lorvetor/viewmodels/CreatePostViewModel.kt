/*
 * Runs the post-creation request on the view-model scope and reports each stage to observers as
 * Event-wrapped resources. It posts loading first, then either success or an error built from the
 * reply's message or from the thrown exception. The class also passes the current profile id and
 * cached profile data through from the repositories. It holds public live values for location,
 * media upload and post-success results.
 */
package com.lorvetor.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvetor.models.createrpost.response.CreatePostResponse
import com.lorvetor.models.profiles.profile.PetProfile
import com.lorvetor.network.repos.AuthRepo
import com.lorvetor.network.repos.FeedRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreatePostViewModel @Inject constructor(
    private val mFeedRepo: FeedRepo,
    private val authRepo: AuthRepo
) :
    BaseViewModel() {

    /**
     * Private mutable source, exposed read-only through createPostApiResult so only this class
     * posts create-post states.
     */
    private var _createPostApiResult = MutableLiveData<Event<Resources<CreatePostResponse>>>()
    var createPostApiResult: LiveData<Event<Resources<CreatePostResponse>>> = _createPostApiResult

    private var _sendMediaAwsResult = MutableLiveData<Event<Resources<String>>>()
    var sendMediaAwsResult: LiveData<Event<Resources<String>>> = _sendMediaAwsResult

    var addPostSuccessApiResult = MutableLiveData<Event<Boolean>>()
    val location = MutableLiveData<String>()

    fun getProfileId(): String {
        return mFeedRepo.profileId()
    }

    fun getProfileData(): PetProfile? {
        return authRepo.profileData
    }

    /**
     * map and deleteMedia go unchanged to the repository; every call launches its own coroutine,
     * so overlapping calls can post their states interleaved.
     */
    fun createPost(map: HashMap<String, String>, deleteMedia: ArrayList<String>) {
        viewModelScope.launch {
            // Loading is posted before the network call so observers can show progress while the
            // request runs.
            _createPostApiResult.postValue(Event(Resources.loading()))

            runCatching { mFeedRepo.createPost(map, deleteMedia) }
                .onSuccess { it ->
                    if (it.data?.valid == true)
                        // A reply that arrives without an exception still counts as an error
                        // unless data.valid is true; with a null message the error becomes code 0
                        // and the text "null", because toString on a null yields that string.
                        _createPostApiResult.postValue(Event(Resources.success(it.data)))
                    else
                        _createPostApiResult.postValue(
                            Event(
                                Resources.error(
                                    ErrorResponse(
                                        it.message?.code ?: 0,
                                        it.message?.message.toString()
                                    )
                                )
                            )
                        )
                }
                .onFailure {
                    // Any exception from the repository call becomes an error with code 0 and the
                    // exception's message text.
                    _createPostApiResult.postValue(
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

}
