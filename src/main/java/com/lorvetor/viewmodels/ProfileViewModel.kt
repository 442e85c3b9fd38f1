/*
 * Turns repository calls on ProfileRepo, AuthRepo and MyScheduleRepo into loading, success or
 * error values, each wrapped in Event and posted to its own LiveData stream. Each request method
 * launches a coroutine in viewModelScope, runs the call inside runCatching, and maps the outcome.
 * A valid body becomes success, an invalid or missing body becomes an error, and a thrown
 * exception becomes an error with code 0. Repeated calls to one method race on the same stream,
 * and the last posted value wins. getProfile also sets the shared isUserOwner and ownerVisibility
 * flags and, for the signed-in profile, starts a parallel multiple-profile fetch.
 */
package com.lorvetor.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvetor.models.feeds.FeedResponse
import com.lorvetor.models.mychedule.ScheduleRequestBody
import com.lorvetor.models.mychedule.ScheduleResponse
import com.lorvetor.models.notification.NotificationListResponse
import com.lorvetor.models.owner.profile.OwnerData
import com.lorvetor.models.owner.profile.OwnerProfileResponse
import com.lorvetor.models.profiles.createprofile.usernameexistance.PetUserNameExistenceResponse
import com.lorvetor.models.profiles.followersandfollowing.FollowersFollowingResponse
import com.lorvetor.models.profiles.followrequest.BlockedProfilesResponse
import com.lorvetor.models.profiles.followrequest.GetFollowRequestsResponse
import com.lorvetor.models.profiles.location.UserLocationReponse
import com.lorvetor.models.profiles.multipleprofiles.MultiPleProfilesResponse
import com.lorvetor.models.profiles.profile.PetLocation
import com.lorvetor.models.profiles.profile.PetProfile
import com.lorvetor.models.profiles.profile.ProfileResponse
import com.lorvetor.models.profiles.profile.SendFollowRequestResponse
import com.lorvetor.models.signin.PetProfilesItem
import com.lorvetor.network.repos.AuthRepo
import com.lorvetor.network.repos.MyScheduleRepo
import com.lorvetor.network.repos.ProfileRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event
import com.lorvetor.utilities.common.pojo.ApiResponse
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Dependencies arrive by constructor injection. profileRepo and authRepo are public vals, so
 * callers can reach these repositories directly. myScheduleRepo is private and used only by
 * addDogSittingWalkApiCall.
 */
class ProfileViewModel @Inject constructor(
    val profileRepo: ProfileRepo,
    val authRepo: AuthRepo,
    private val myScheduleRepo: MyScheduleRepo
) : BaseViewModel() {

    /**
     * Result stream for getProfile. Unlike most streams here, its public property is typed
     * MutableLiveData and is the same object as this backing field, so holders of the public
     * property can also post to it.
     */
    private val _getProfileApiResult = MutableLiveData<Event<Resources<ProfileResponse>>>()
    val getProfileApiResult: MutableLiveData<Event<Resources<ProfileResponse>>> =
        _getProfileApiResult

    /**
     * Backing stream for getFeeds. It receives a loading value only when the caller passes
     * showLoader true; otherwise the previous result stays in place until the new one arrives.
     */
    private var _mFeedsApiResult = MutableLiveData<Event<Resources<FeedResponse>>>()
    var mFeedsApiResult: LiveData<Event<Resources<FeedResponse>>> = _mFeedsApiResult

    /**
     * Filled by updateUserLocation, which always posts a loading value before the request.
     */
    private var _mUpdateLocationApiResult =
        MutableLiveData<Event<Resources<UserLocationReponse>>>()
    var mUpdateLocationApiResult: LiveData<Event<Resources<UserLocationReponse>>> =
        _mUpdateLocationApiResult

    /**
     * Filled by addDogSittingWalkApiCall, which goes through MyScheduleRepo rather than
     * ProfileRepo, unlike the other request methods.
     */
    private var _addScheduleApiResult =
        MutableLiveData<Event<Resources<ScheduleResponse>>>()
    var addScheduleApiResult: LiveData<Event<Resources<ScheduleResponse>>> =
        _addScheduleApiResult

    /**
     * One stream serves both the followers and the following list, whichever type was requested
     * last.
     */
    private var _followersFollowingResponse =
        MutableLiveData<Event<Resources<FollowersFollowingResponse>>>()
    var followersFollowingResponse: LiveData<Event<Resources<FollowersFollowingResponse>>> =
        _followersFollowingResponse

    private var _sendFollowRequestResponse =
        MutableLiveData<Event<Resources<SendFollowRequestResponse>>>()
    var sendFollowRequestResponse: LiveData<Event<Resources<SendFollowRequestResponse>>> =
        _sendFollowRequestResponse

    private var _getFollowRequestsResponse =
        MutableLiveData<Event<Resources<GetFollowRequestsResponse>>>()
    var getFollowRequestsResponse: LiveData<Event<Resources<GetFollowRequestsResponse>>> =
        _getFollowRequestsResponse

    /**
     * Unfollow and accept or reject share the generic ApiResponse type but use separate streams,
     * so an observer of one never receives the other's result.
     */
    private var _unfollowRequestsResponse =
        MutableLiveData<Event<Resources<ApiResponse>>>()
    var unfollowRequestsResponse: LiveData<Event<Resources<ApiResponse>>> =
        _unfollowRequestsResponse

    private var _acceptRejectRequestResponse =
        MutableLiveData<Event<Resources<ApiResponse>>>()
    var acceptRejectRequestResponse: LiveData<Event<Resources<ApiResponse>>> =
        _acceptRejectRequestResponse

    private var _getNotificationList =
        MutableLiveData<Event<Resources<NotificationListResponse>>>()
    var getNotificationList: LiveData<Event<Resources<NotificationListResponse>>> =
        _getNotificationList

    /**
     * Filled by getBlockedProfilesList. Like the next three streams, its public property is typed
     * MutableLiveData and points at the same instance.
     */
    private var _blockedProfilesListResponse =
        MutableLiveData<Event<Resources<BlockedProfilesResponse>>>()
    var blockedProfilesListResponse: MutableLiveData<Event<Resources<BlockedProfilesResponse>>> =
        _blockedProfilesListResponse

    /**
     * Receives the outcome of unBlockUserApiCall.
     */
    private var _unBlockUserResponse =
        MutableLiveData<Event<Resources<ApiResponse>>>()
    var unBlockUserResponse: MutableLiveData<Event<Resources<ApiResponse>>> =
        _unBlockUserResponse

    /**
     * Receives the reply to respondToDogSittingWalkRequest. This is separate from
     * addScheduleApiResult, which holds newly created schedules.
     */
    private var _acceptRejectDogSittingWalkRequest =
        MutableLiveData<Event<Resources<ApiResponse>>>()
    var acceptRejectDogSittingWalkRequest: MutableLiveData<Event<Resources<ApiResponse>>> =
        _acceptRejectDogSittingWalkRequest

    /**
     * Receives the name-existence check from checkUserNameAndUserExistence.
     */
    private var _userExistenceResponse =
        MutableLiveData<Event<Resources<PetUserNameExistenceResponse>>>()
    var userExistenceResponse: MutableLiveData<Event<Resources<PetUserNameExistenceResponse>>> =
        _userExistenceResponse

    /**
     * Filled by getMultiplePetProfiles, including the calls that getProfile starts for the
     * signed-in profile.
     */
    private val _multiplePetProfileResponse = MutableLiveData<Event<Resources<MultiPleProfilesResponse>>>()
    val multiplePetProfileResponse: LiveData<Event<Resources<MultiPleProfilesResponse>>> = _multiplePetProfileResponse

    private val _ownerProfileResponse = MutableLiveData<Event<Resources<OwnerProfileResponse>>>()
    val ownerProfileResponse: LiveData<Event<Resources<OwnerProfileResponse>>> = _ownerProfileResponse

    /**
     * Posted true by appSettingApi when the settings body is not valid or the call throws. Nothing
     * in this class posts false.
     */
    val onUpdateAppSucess = MutableLiveData<Boolean>()

    /**
     * Receives the force_update value of a valid settings response. It stays unset until
     * appSettingApi receives one.
     */
    val onForceUpdate = MutableLiveData<Boolean>()

    // CommonUseVariables
    val profileId: String get() = authRepo.profileId()
    var id = MutableLiveData<String>()
    /**
     * Like the other getters in this group, it re-reads the repository on every access. A value
     * changed there is therefore seen immediately, without any refresh call.
     */
    val socketUrl: String get() = authRepo.socketUrl()
    val permanentLocation: PetLocation? get() = authRepo.permanentLocation()
    val signInType: String? get() = authRepo.signInType()
    /**
     * Nullable because the repository may have no stored profile, so callers must handle null.
     */
    val profileData : PetProfile? get() = profileRepo.getProfileData()
    val petUserName : String get() = profileRepo.getPetUserName()
    val localSavedProfiles: List<PetProfilesItem> get() = profileRepo.getLocalSavedProfiles()
    /**
     * Starts false. It is updated only by getProfile after a valid response, by comparing the
     * returned petProfileId with profileId.
     */
    val isUserOwner: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
     /**
      * Written only through setOwnerData.
      */
     private var _ownerData = MutableLiveData<OwnerData>()
    var ownerData: LiveData<OwnerData> = _ownerData

    /**
     * Starts false. getProfile posts true for the signed-in profile; for another profile it posts
     * whether the response carried ownerData.
     */
    private var _ownerVisibility = MutableLiveData(false)
    var ownerVisibility: LiveData<Boolean> = _ownerVisibility

    /**
     * Uses setValue rather than postValue. Unlike the request methods, it must therefore be called
     * on the main thread, and active observers see the new value synchronously.
     */
    fun setOwnerData(data : OwnerData) {
        this._ownerData.value = data
    }

    /**
     * Persists the chosen id through authRepo; this class keeps no copy of it.
     */
    fun saveSelectedProfile(id: String) {
        authRepo.saveSelectedProfile(id)
    }

    /**
     * Loads one profile by id and user name. A valid response also updates isUserOwner and
     * ownerVisibility before the result is posted, so observers of those flags may see the change
     * before the profile result itself.
     */
    fun getProfile(profileId: String, user_name: String, showLoader: Boolean) {

        viewModelScope.launch {
            // With showLoader false, observers get only the final result, which suits silent
            // refreshes.
            if(showLoader) _getProfileApiResult.postValue(Event(Resources.loading()))
            runCatching {
                // When the requested profile is the signed-in one, the account's profile list is
                // refreshed too. getMultiplePetProfiles launches its own coroutine, so it returns
                // at once and both requests run in parallel. Its failures reach only
                // multiplePetProfileResponse, not this stream.
                if (profileId == this@ProfileViewModel.profileId) {
                    getMultiplePetProfiles()
                }
                authRepo.fetchProfile(
                    profileId,
                    user_name
                )
            }.onSuccess {
                // valid is compared with true because the body or the flag may be null. A null
                // body therefore lands in the error branch, not in the fallback used by the other
                // methods.
                if(it.data?.valid == true) {
                    // toString turns a null id into the text null before comparing. A response
                    // without an id therefore counts as someone else's profile.
                    val isOwnProfile = it.data?.data?.petProfile?.petProfileId.toString() == this@ProfileViewModel.profileId
                    isUserOwner.postValue(isOwnProfile)
                    // Owner details are always visible on one's own profile. On another profile
                    // they are visible only when the response includes ownerData; for example,
                    // another pet with ownerData null posts false.
                    _ownerVisibility.postValue(if (isOwnProfile) true else it.data?.data?.ownerData != null)
                    _getProfileApiResult.postValue(Event(Resources.success(it.data)))
                }
                else {
                    // A 401 code gets an empty message, and any other code gets the fixed text. If
                    // the wrapper has no message or code, the let yields null and Resources.error
                    // receives null instead of an ErrorResponse.
                    val msg =  if(it.message?.code == 401) "" else "This is not a valid user!"
                    _getProfileApiResult.postValue(Event(Resources.error(it.message?.code?.let { code ->
                        ErrorResponse(code, msg)
                    })))
                }
            }.onFailure {
                // Any thrown exception maps to code 0 with the exception text. A null exception
                // message becomes the text null through the string template.
                _getProfileApiResult.postValue(Event(Resources.error(ErrorResponse(0, "${it.message}"))))
            }
        }
    }

    /**
     * Requests one page, chosen by pageNumber and pageLimit, for the given user and pet type. Each
     * page is posted as its own success value, and this class does not merge pages.
     */
    fun getFeeds(showLoader: Boolean, pageNumber: Int, pageLimit: Int, userId: String, user_name: String, pet_type: String) {
        viewModelScope.launch {
            if(showLoader) _mFeedsApiResult.postValue(Event(Resources.loading()))
            runCatching {
                profileRepo.getUserFeeds(userId, user_name, pageNumber, pageLimit, pet_type)
            }.onSuccess {
                // The same mapping repeats in the methods below. A non-null valid body becomes
                // success, and a non-null invalid body becomes an error with the body's code and
                // message. A null body falls back to the wrapper's message, and with neither
                // present a default ErrorResponse is used.
                it.data?.let { feedResponse ->
                    if(feedResponse.valid) {
                        _mFeedsApiResult.postValue(Event(Resources.success(feedResponse)))
                    } else {
                        // it.data is known to be non-null here, so the inner let always builds an
                        // ErrorResponse. For example, a body with valid false and code 400 posts
                        // ErrorResponse(400, body message).
                        _mFeedsApiResult.postValue(Event(Resources.error(it.data?.let { it1 ->
                            ErrorResponse(
                                it1.code, it.data!!.message)
                        })))
                    }
                } ?: run {
                    // Reached only when the body is null. The wrapper's message object then
                    // supplies both the code and the text.
                    it.message?.let { error ->
                        _mFeedsApiResult.postValue(Event(Resources.error(ErrorResponse(error.code, error.message))))
                    } ?: run {
                        // There is neither a body nor a message, so the no-argument ErrorResponse
                        // constructor supplies the values.
                        _mFeedsApiResult.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure {
                // Exceptions surface as code 0, as in getProfile.
                _mFeedsApiResult.postValue(Event(Resources.error(ErrorResponse(0, "${it.message}"))))
            }
        }
    }

    /**
     * The map is handed to the repository unchanged; which keys it must contain is decided there.
     * A loading value is always posted first.
     */
    fun updateUserLocation(map : HashMap<String, String>) {
        viewModelScope.launch {
            _mUpdateLocationApiResult.postValue(Event(Resources.loading()))
            runCatching {
                profileRepo.updateUserLocation(map)
            }.onSuccess {
                it.data?.let { locationResponse ->
                    if(locationResponse.valid) {
                        _mUpdateLocationApiResult.postValue(Event(Resources.success(locationResponse)))
                    } else {
                        _mUpdateLocationApiResult.postValue(Event(Resources.error(it.data?.let { it1 ->
                            ErrorResponse(
                                it1.code, it.data!!.message)
                        })))
                    }
                } ?: run {
                    it.message?.let { error ->
                        _mUpdateLocationApiResult.postValue(Event(Resources.error(ErrorResponse(error.code, error.message))))
                    } ?: run {
                        _mUpdateLocationApiResult.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure {
                _mUpdateLocationApiResult.postValue(Event(Resources.error(ErrorResponse(0, "${it.message}"))))
            }
        }
    }

    fun sendFollowRequest(followId : String) {
        viewModelScope.launch {
            // Loading is posted before the request starts. postValue may drop the loading value if
            // the result is posted before the main thread dispatches it, so observers cannot rely
            // on seeing both.
            _sendFollowRequestResponse.postValue(Event(Resources.loading()))
            runCatching {
                // followId is passed through without checks.
                profileRepo.sendFollowRequest(followId)
            }.onSuccess {
                it.data?.let { sendFollowRequestResponse ->
                    if(sendFollowRequestResponse.valid) {
                        _sendFollowRequestResponse.postValue(Event(Resources.success(sendFollowRequestResponse)))
                    } else {
                        _sendFollowRequestResponse.postValue(Event(Resources.error(it.data?.let { it1 ->
                            ErrorResponse(
                                it1.code, it.data!!.message)
                        })))
                    }
                } ?: run {
                    it.message?.let { error ->
                        _sendFollowRequestResponse.postValue(Event(Resources.error(ErrorResponse(error.code, error.message))))
                    } ?: run {
                        _sendFollowRequestResponse.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure {
                _sendFollowRequestResponse.postValue(Event(Resources.error(ErrorResponse(0, "${it.message}"))))
            }
        }
    }

    /**
     * Takes no arguments, so whose requests are listed is decided by the repository.
     */
    fun getFollowRequestsApiCall() {
        viewModelScope.launch {
            _getFollowRequestsResponse.postValue(Event(Resources.loading()))
            runCatching {
                profileRepo.getFollowRequests()
            }.onSuccess {
                it.data?.let { followRequestsResponse ->
                    if(followRequestsResponse.valid) {
                        _getFollowRequestsResponse.postValue(Event(Resources.success(followRequestsResponse)))
                    } else {
                        _getFollowRequestsResponse.postValue(Event(Resources.error(it.data?.let { it1 ->
                            ErrorResponse(
                                it1.code, it.data!!.message)
                        })))
                    }
                } ?: run {
                    it.message?.let { error ->
                        _getFollowRequestsResponse.postValue(Event(Resources.error(ErrorResponse(error.code, error.message))))
                    } ?: run {
                        _getFollowRequestsResponse.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure {
                _getFollowRequestsResponse.postValue(Event(Resources.error(ErrorResponse(0, "${it.message}"))))
            }
        }
    }

    fun unfollowUserApiCall(id: String) {
        viewModelScope.launch {
            _unfollowRequestsResponse.postValue(Event(Resources.loading()))
            runCatching {
                // The id is forwarded as-is. Success or failure is judged only by the valid flag
                // of the returned ApiResponse.
                profileRepo.unfollowRequest(id)
            }.onSuccess {
                it.data?.let { unfollowUserResponse ->
                    if(unfollowUserResponse.valid) {
                        _unfollowRequestsResponse.postValue(Event(Resources.success(unfollowUserResponse)))
                    } else {
                        _unfollowRequestsResponse.postValue(Event(Resources.error(it.data?.let { it1 ->
                            ErrorResponse(
                                it1.code, it.data!!.message)
                        })))
                    }
                } ?: run {
                    it.message?.let { error ->
                        _unfollowRequestsResponse.postValue(Event(Resources.error(ErrorResponse(error.code, error.message))))
                    } ?: run {
                        _unfollowRequestsResponse.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure {
                _unfollowRequestsResponse.postValue(Event(Resources.error(ErrorResponse(0, "${it.message}"))))
            }
        }
    }

    /**
     * status is passed through unchanged. This class does not check it against any set of accepted
     * values.
     */
    fun acceptRejectRequestApiCall(id: String, status : String) {
        viewModelScope.launch {
            _acceptRejectRequestResponse.postValue(Event(Resources.loading()))
            runCatching {
                profileRepo.acceptRejectRequest(id, status)
            }.onSuccess {
                it.data?.let { acceptRejectRequestResponse ->
                    if(acceptRejectRequestResponse.valid) {
                        _acceptRejectRequestResponse.postValue(Event(Resources.success(acceptRejectRequestResponse)))
                    } else {
                        _acceptRejectRequestResponse.postValue(Event(Resources.error(it.data?.let { it1 ->
                            ErrorResponse(
                                it1.code, it.data!!.message)
                        })))
                    }
                } ?: run {
                    it.message?.let { error ->
                        _acceptRejectRequestResponse.postValue(Event(Resources.error(ErrorResponse(error.code, error.message))))
                    } ?: run {
                        _acceptRejectRequestResponse.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure {
                _acceptRejectRequestResponse.postValue(Event(Resources.error(ErrorResponse(0, "${it.message}"))))
            }
        }
    }

    /**
     * Sends the whole ScheduleRequestBody to addEditScheduleApi and posts the outcome to
     * addScheduleApiResult.
     */
    fun addDogSittingWalkApiCall(requestBody: ScheduleRequestBody) {
        viewModelScope.launch {
            _addScheduleApiResult.postValue(Event(Resources.loading()))
            runCatching {
                myScheduleRepo.addEditScheduleApi(requestBody)
            }.onSuccess {
                it.data?.let { addScheduleResponse ->
                    if(addScheduleResponse.valid) {
                        _addScheduleApiResult.postValue(Event(Resources.success(addScheduleResponse)))
                    } else {
                        _addScheduleApiResult.postValue(Event(Resources.error(it.data?.let { it1 ->
                            ErrorResponse(
                                it1.code, it.data!!.message)
                        })))
                    }
                } ?: run {
                    it.message?.let { error ->
                        _addScheduleApiResult.postValue(Event(Resources.error(ErrorResponse(error.code, error.message))))
                    } ?: run {
                        _addScheduleApiResult.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure {
                _addScheduleApiResult.postValue(Event(Resources.error(ErrorResponse(0, "${it.message}"))))
            }
        }
    }

    /**
     * type is forwarded to choose the list. Because both lists share one stream, two quick calls
     * with different types can leave the slower response as the shown value.
     */
    fun getFollowersFollowingList(userId: String, type: String) {
        viewModelScope.launch {
            _followersFollowingResponse.postValue(Event(Resources.loading()))
            runCatching {
                profileRepo.getFollowersFollowingList(userId, type)
            }.onSuccess {
                it.data?.let { followersFollowingResponseApi ->
                    if(followersFollowingResponseApi.valid) {
                        _followersFollowingResponse.postValue(Event(Resources.success(followersFollowingResponseApi)))
                    } else {
                        _followersFollowingResponse.postValue(Event(Resources.error(it.data?.let { it1 ->
                            ErrorResponse(
                                it1.code, it.data!!.message)
                        })))
                    }
                } ?: run {
                    it.message?.let { error ->
                        _followersFollowingResponse.postValue(Event(Resources.error(ErrorResponse(error.code, error.message))))
                    } ?: run {
                        _followersFollowingResponse.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure {
                _followersFollowingResponse.postValue(Event(Resources.error(ErrorResponse(0, "${it.message}"))))
            }
        }
    }

    /**
     * Pages like getFeeds. showLoader false skips the loading value, so a next-page request only
     * produces its result event.
     */
    fun getNotificationListApiCall(pageNumber: Int, pageLimit: Int, showLoader : Boolean) {
        viewModelScope.launch {
            if(showLoader)  _getNotificationList.postValue(Event(Resources.loading()))
            runCatching {
                profileRepo.getNotificationList(pageNumber, pageLimit)
            }.onSuccess {
                it.data?.let { getNotificationListApiResponse ->
                    if(getNotificationListApiResponse.valid) {
                        _getNotificationList.postValue(Event(Resources.success(getNotificationListApiResponse)))
                    } else {
                        _getNotificationList.postValue(Event(Resources.error(it.data?.let { it1 ->
                            ErrorResponse(
                                it1.code, it.data!!.message)
                        })))
                    }
                } ?: run {
                    it.message?.let { error ->
                        _getNotificationList.postValue(Event(Resources.error(ErrorResponse(error.code, error.message))))
                    } ?: run {
                        _getNotificationList.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure {
                _getNotificationList.postValue(Event(Resources.error(ErrorResponse(0, "${it.message}"))))
            }
        }
    }

    fun getBlockedProfilesList() {
        viewModelScope.launch {
            _blockedProfilesListResponse.postValue(Event(Resources.loading()))
            runCatching {
                // Takes no arguments; whose block list is returned is decided by the repository.
                profileRepo.getBlockedUsersList()
            }.onSuccess {
                it.data?.let { blockedProfilesApiResponse ->
                    if(blockedProfilesApiResponse.valid) {
                        _blockedProfilesListResponse.postValue(Event(Resources.success(blockedProfilesApiResponse)))
                    } else {
                        _blockedProfilesListResponse.postValue(Event(Resources.error(it.data?.let { it1 ->
                            ErrorResponse(
                                it1.code, it.data!!.message)
                        })))
                    }
                } ?: run {
                    it.message?.let { error ->
                        _blockedProfilesListResponse.postValue(Event(Resources.error(ErrorResponse(error.code, error.message))))
                    } ?: run {
                        _blockedProfilesListResponse.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure {
                _blockedProfilesListResponse.postValue(Event(Resources.error(ErrorResponse(0, "${it.message}"))))
            }
        }
    }

    fun unBlockUserApiCall(userId: String) {
        viewModelScope.launch {
            _unBlockUserResponse.postValue(Event(Resources.loading()))
            runCatching {
                // userId is forwarded unchanged. This stream is separate from
                // blockedProfilesListResponse, so the block list is not refreshed here after an
                // unblock.
                profileRepo.unBlockUser(userId)
            }.onSuccess {
                it.data?.let { blockUserApiResponse ->
                    if(blockUserApiResponse.valid) {
                        _unBlockUserResponse.postValue(Event(Resources.success(blockUserApiResponse)))
                    } else {
                        _unBlockUserResponse.postValue(Event(Resources.error(it.data?.let { it1 ->
                            ErrorResponse(
                                it1.code, it.data!!.message)
                        })))
                    }
                } ?: run {
                    it.message?.let { error ->
                        _unBlockUserResponse.postValue(Event(Resources.error(ErrorResponse(error.code, error.message))))
                    } ?: run {
                        _unBlockUserResponse.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure {
                _unBlockUserResponse.postValue(Event(Resources.error(ErrorResponse(0, "${it.message}"))))
            }
        }
    }

    /**
     * All four strings are forwarded to the repository in the same order, and none is validated
     * here.
     */
    fun respondToDogSittingWalkRequest(scheduleId : String, notificationId : String, scheduleAction : String, reason : String) {
        viewModelScope.launch {
            _acceptRejectDogSittingWalkRequest.postValue(Event(Resources.loading()))
            runCatching {
                profileRepo.respondDogSittingWalkRequest(scheduleId, notificationId, scheduleAction, reason)
            }.onSuccess {
                it.data?.let { acceptRejectDogSittingApiResponse ->
                    if(acceptRejectDogSittingApiResponse.valid) {
                        _acceptRejectDogSittingWalkRequest.postValue(Event(Resources.success(acceptRejectDogSittingApiResponse)))
                    } else {
                        _acceptRejectDogSittingWalkRequest.postValue(Event(Resources.error(it.data?.let { it1 ->
                            ErrorResponse(
                                it1.code, it.data!!.message)
                        })))
                    }
                } ?: run {
                    it.message?.let { error ->
                        _acceptRejectDogSittingWalkRequest.postValue(Event(Resources.error(ErrorResponse(error.code, error.message))))
                    } ?: run {
                        _acceptRejectDogSittingWalkRequest.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure {
                _acceptRejectDogSittingWalkRequest.postValue(Event(Resources.error(ErrorResponse(0, "${it.message}"))))
            }
        }
    }

    /**
     * Sends the pet name and user name in one request. Any valid response is posted as success
     * whatever existence result it carries, so the observer must read that result from the body.
     */
    fun checkUserNameAndUserExistence(petName : String, userName : String) {
        viewModelScope.launch {
            _userExistenceResponse.postValue(Event(Resources.loading()))
            runCatching {
                profileRepo.checkPetUserNameExistence(petName, userName)
            }.onSuccess {
                it.data?.let { userExistenceApiResponse ->
                    if(userExistenceApiResponse.valid) {
                        _userExistenceResponse.postValue(Event(Resources.success(userExistenceApiResponse)))
                    } else {
                        _userExistenceResponse.postValue(Event(Resources.error(it.data?.let { it1 ->
                            ErrorResponse(
                                it1.code, it.data!!.message)
                        })))
                    }
                } ?: run {
                    it.message?.let { error ->
                        _userExistenceResponse.postValue(Event(Resources.error(ErrorResponse(error.code, error.message))))
                    } ?: run {
                        _userExistenceResponse.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure {
                _userExistenceResponse.postValue(Event(Resources.error(ErrorResponse(0, "${it.message}"))))
            }
        }
    }

    /**
     * userBlocked defaults to false, which is also the value used when getProfile calls this for
     * the signed-in profile.
     */
    fun getMultiplePetProfiles(userBlocked: Boolean = false){
        viewModelScope.launch {
            _multiplePetProfileResponse.postValue(Event(Resources.loading()))
            runCatching {
                profileRepo.getMultipleProfiles(userBlocked)
            }.onSuccess {
                it.data?.let { multipleProfilesResponse ->
                    if(multipleProfilesResponse.valid) {
                        _multiplePetProfileResponse.postValue(Event(Resources.success(multipleProfilesResponse)))
                    } else {
                        // The error is built directly from the invalid body instead of through a
                        // nested let. The outcome is the same: the body's code and message.
                        _multiplePetProfileResponse.postValue(Event(Resources.error(
                            ErrorResponse(multipleProfilesResponse.code, multipleProfilesResponse.message)
                        )))
                    }
                } ?: run {
                    it.message?.let { error ->
                        _multiplePetProfileResponse.postValue(Event(Resources.error(ErrorResponse(error.code, error.message))))
                    } ?: run {
                        _multiplePetProfileResponse.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure {
                _multiplePetProfileResponse.postValue(Event(Resources.error(ErrorResponse(0, "${it.message}"))))
            }
        }
    }

    /**
     * petId selects whose owner profile to fetch. The result goes to ownerProfileResponse and does
     * not touch ownerData, which only setOwnerData writes.
     */
    fun getHumanProfiles(petId : String){
        viewModelScope.launch {
            _ownerProfileResponse.postValue(Event(Resources.loading()))
            runCatching {
                profileRepo.fetchHumanProfile(petId)
            }.onSuccess {
                it.data?.let { ownerProfileApiResponse ->
                    if(ownerProfileApiResponse.valid) {
                        _ownerProfileResponse.postValue(Event(Resources.success(ownerProfileApiResponse)))
                    } else {
                        _ownerProfileResponse.postValue(Event(Resources.error(
                            ErrorResponse(ownerProfileApiResponse.code, ownerProfileApiResponse.message)
                        )))
                    }
                } ?: run {
                    it.message?.let { error ->
                        _ownerProfileResponse.postValue(Event(Resources.error(ErrorResponse(error.code, error.message))))
                    } ?: run {
                        _ownerProfileResponse.postValue(Event(Resources.error(ErrorResponse())))
                    }
                }
            }.onFailure {
                _ownerProfileResponse.postValue(Event(Resources.error(ErrorResponse(0, "${it.message}"))))
            }
        }
    }

    /**
     * Fetches app settings without posting a loading value. It reports through two plain Boolean
     * streams instead of an Event-wrapped result.
     */
    fun appSettingApi() {
        viewModelScope.launch {
            val result = runCatching { authRepo.appSetting() }
            if(result.isSuccess) {
                // getOrThrow cannot throw here, because isSuccess was checked first. A null body
                // posts nothing, so neither flag changes in that case.
                result.getOrThrow().let {
                    it.data?.let {
                        // Comparing with true makes a null flag count as invalid. A valid body
                        // forwards force_update as-is, and any other body posts true to
                        // onUpdateAppSucess.
                        if(it.valid == true) {
                            onForceUpdate.postValue(it.data.force_update)
                        }
                        else {
                            onUpdateAppSucess.postValue(true)
                        }
                    }
                }
            }
            // A thrown exception gives observers the same signal as an invalid body:
            // onUpdateAppSucess becomes true, and onForceUpdate is left untouched.
            if(result.exceptionOrNull() != null) {
                onUpdateAppSucess.postValue(true)
            }
        }
    }
}
