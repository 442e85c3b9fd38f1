/*
 * Wraps Retrofit calls for feeds, follows, notifications, settings, blocking and owner and pet
 * profiles, and turns each response or thrown failure into a Resources result through toResources.
 * Many requests add the selected pet profile id, read from local data at the moment of the call.
 * The feed fetch keeps a retry counter that all calls on this instance share. getMultipleProfiles
 * writes a valid profile list back to local storage, and the local-only helpers read that stored
 * user data with blocked profiles left out.
 */
package com.lorvetor.network.repos

import com.google.gson.Gson
import com.lorvetor.di.annotations.scopes.ApiService
import com.lorvetor.di.annotations.scopes.ApplicationScope
import com.lorvetor.localnetwork.HelperSharedPreferences
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.feeds.FeedResponse
import com.lorvetor.models.notification.NotificationListResponse
import com.lorvetor.models.owner.OwnerProfileRequest
import com.lorvetor.models.owner.profile.OwnerProfileResponse
import com.lorvetor.models.profiles.createprofile.usernameexistance.PetUserNameExistenceResponse
import com.lorvetor.models.profiles.followersandfollowing.FollowersFollowingResponse
import com.lorvetor.models.profiles.followrequest.BlockedProfilesResponse
import com.lorvetor.models.profiles.followrequest.GetFollowRequestsResponse
import com.lorvetor.models.profiles.location.UserLocationReponse
import com.lorvetor.models.profiles.multipleprofiles.MultiPleProfilesResponse
import com.lorvetor.models.profiles.profile.PetProfile
import com.lorvetor.models.profiles.profile.SendFollowRequestResponse
import com.lorvetor.models.profiles.settings.SettingsBody
import com.lorvetor.models.profiles.settings.SettingsResponse
import com.lorvetor.models.signin.PetProfilesItem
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

@ApplicationScope
class ProfileRepo @Inject constructor(
    @ApiService private val retrofitService: RetrofitService,
    private val localData: LocalDataSourceImpl
) {
    /**
     * Field-injected after construction; as lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiHelper: APIHelper

    @Inject
    lateinit var sharedPreferences: HelperSharedPreferences

    /**
     * 1 means one feed retry is still available and 0 means it has been spent; the value carries
     * over between getUserFeeds calls.
     */
    private var feedRetryCount: Int = 1
    /**
     * Read once when the instance is built, so a later change of device time zone is not seen; the
     * id is sent with the notification list request.
     */
    private var timeZone = Calendar.getInstance().timeZone.id
    /**
     * Evaluated on each request, so switching the selected pet profile affects the very next call.
     */
    fun profileId(): String = localData.getSelectedPetProfileId()

    // Runs the call and maps its response or failure to a Resources result
    private inline fun <T> toResources(call: () -> Response<T>): Resources<T> = runCatching { call() }.run {
        when {
            isSuccess -> {
                // Safe to unwrap because isSuccess means call() returned a Response without
                // throwing.
                val response = getOrNull()!!
                if (response.isSuccessful) {
                    // The body can be null, for example on an empty response, so callers reach
                    // data through safe calls.
                    Resources.success(response.body())
                } else {
                    try {
                        // A 401 skips parsing the error body and yields an error with an empty
                        // message.
                        if (response.code() == 401) {
                            Resources.error(ErrorResponse(response.code(), ""))
                        } else {
                            val gson = Gson()
                            // A null body string makes Gson return null, which falls through to a
                            // default ErrorResponse; malformed JSON throws and is caught below
                            // with the same default.
                            val errorBodyString = response.errorBody()?.string()
                            val errorResponse =
                                gson.fromJson(errorBodyString, ErrorResponse::class.java)
                            errorResponse?.let {
                                // The result carries the code parsed from the body, not the HTTP
                                // status.
                                Resources.error(ErrorResponse(it.code, it.message))
                            } ?: Resources.error(ErrorResponse())
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        Resources.error(ErrorResponse())
                    }
                }
            }
            else -> {
                // Every failure becomes an error result, except coroutine cancellation, which is
                // rethrown.
                exceptionOrNull()?.let {
                    // Codes by cause: 900 for a JSONException, 903 with its message for a
                    // network-connection failure, 901 for anything else, and 902 when no exception
                    // is present.
                    when (it) {
                        is JSONException -> {
                            Resources.error(ErrorResponse(900, "Internal Error occurred"))
                        }
                        is CancellationException -> {
                            // Kotlin's coroutine CancellationException is this Java type, so
                            // rethrowing lets cancellation propagate instead of turning a
                            // cancelled call into an error result.
                            throw it
                        }
                        is Failure.NetworkConnection -> Resources.error(
                            ErrorResponse(
                                903, it.networkErrorMessage
                            )
                        )
                        else -> {
                            Resources.error(ErrorResponse(901))
                        }
                    }
                } ?: Resources.error(ErrorResponse(902, "An Error occurred"))
            }
        }
    }

    // An invalid feed response is retried once; the retry is re-armed after the next valid response
    suspend fun getUserFeeds(
        userId: String?, user_name: String?, pageNumber: Int, pageLimit: Int, pet_type: String?
    ): Resources<FeedResponse> = toResources { retrofitService.userFeeds(userId, user_name, pageNumber, pageLimit, profileId(), pet_type) }.run {
        // Error results have null data and also count as invalid. Trace: counter 1, first response
        // invalid, so the counter goes to 0 and the request is repeated. If the repeat is valid
        // the counter returns to 1. If it is invalid the counter stays 0, and later invalid
        // responses are returned without a retry until some response is valid.
        if (this.data?.valid == true) {
            feedRetryCount = 1
            this
        } else if (feedRetryCount == 1) {
            // Cleared before the repeat, so a further invalid result cannot trigger a second
            // retry.
            feedRetryCount = 0
            toResources {
                retrofitService.userFeeds(
                    userId, user_name, pageNumber, pageLimit, profileId(), pet_type
                )
            }.also { if (it.data?.valid == true) feedRetryCount = 1 }
        } else {
            this
        }
    }

    /**
     * The map is passed through unchanged and may be null.
     */
    suspend fun updateUserLocation(map: HashMap<String, String>?): Resources<UserLocationReponse> = toResources {
            retrofitService.updateUserLocation(map)
        }

    suspend fun fetchSettings(): Resources<SettingsResponse> = toResources {
            retrofitService.fetchSettings(profileId())
        }

    suspend fun updateProfileSettings(settingsBody: SettingsBody?): Resources<SettingsResponse> = toResources {  retrofitService.updateProfileSettings(settingsBody) }

    suspend fun getFollowersFollowingList(userId: String?, type: String?): Resources<FollowersFollowingResponse> = toResources {
            retrofitService.getFollowerFollowingList(userId, type, profileId())
        }

    suspend fun sendFollowRequest(followId: String?): Resources<SendFollowRequestResponse> = toResources {
            retrofitService.sendFollowRequest(followId, profileId())
        }

    suspend fun getFollowRequests(): Resources<GetFollowRequestsResponse> = toResources {
            retrofitService.getFollowRequests(profileId())
        }

    suspend fun unfollowRequest(id: String?): Resources<ApiResponse> = toResources {
            retrofitService.unfollowRequest(id, profileId())
        }

    suspend fun acceptRejectRequest(id: String?, status: String?): Resources<ApiResponse> = toResources {
            retrofitService.respondFollowRequest(id, status, profileId())
        }

    suspend fun getNotificationList(pageNumber: Int, pageLimit: Int): Resources<NotificationListResponse> = toResources {
            // Sends the time zone id captured at construction.
            retrofitService.getNotificationList(pageNumber, pageLimit, profileId(), timeZone)
        }

    suspend fun getBlockedUsersList(): Resources<BlockedProfilesResponse> = toResources {
            retrofitService.getBlockedUsersList(profileId())
        }

    suspend fun unBlockUser(userId: String?): Resources<ApiResponse> = toResources {
            retrofitService.unBlockUser(userId, profileId())
        }

    suspend fun respondDogSittingWalkRequest(
        scheduleId: String?, notificationId: String?, requestAction: String?, reason: String?
    ): Resources<ApiResponse> = toResources {
            retrofitService.respondDogSittingOrWalkRequest(
                scheduleId,
                notificationId,
                requestAction,
                reason,
                profileId()
            )

        }

    suspend fun checkPetUserNameExistence(petName: String?, userName: String?): Resources<PetUserNameExistenceResponse> = toResources {
            retrofitService.userNameAndNAmeExistence(petName, userName)
        }

    suspend fun getMultipleProfiles(userBlocked: Boolean = false): Resources<MultiPleProfilesResponse> {
        val response = toResources {
            retrofitService.getPetProfiles()
        }
        // Error results have no data, so the flag is set only on a parsed body and is returned to
        // the caller either way.
        response.data?.userBlocked = userBlocked
        if (response.data?.valid == true) {
            // Local profiles are replaced only on a valid response, so an error or invalid payload
            // leaves the stored list as it was.
            RepoHelper.updatePetProfiles(localData, response.data!!.data)
        }
        return response
    }

    suspend fun fetchHumanProfile(petId: String?): Resources<OwnerProfileResponse> = toResources {
            retrofitService.fetchHumanProfile(petId)
        }

    suspend fun updateOwnerProfile(owner: OwnerProfileRequest?): Resources<OwnerProfileResponse> = toResources {
            retrofitService.updateOwnerProfile(owner)
        }


    /**
     * Reads stored data only; no network call.
     */
    fun getProfileData(): PetProfile? = localData.getProfileData()

    /**
     * Matches the selected id against stored profiles with blocked ones excluded; returns an empty
     * string when there are no profiles, no selection, or no match.
     */
    fun getPetUserName(): String {
        val list: List<PetProfilesItem> = getLocalSavedProfiles()
        val id = profileId()
        if (list.isNotEmpty() && id.isNotEmpty()) {
            for (i in list.indices) {
                if (list[i].petProfileId == id) {
                    return list[i].petUsername
                }
            }
        }
        return ""
    }

    fun getLocalSavedProfiles(): List<PetProfilesItem> {
        // isBlocked != true keeps profiles whose flag is false or null; missing user data or
        // profile list yields an empty list.
        return localData.getUserData()?.data?.petProfiles?.filter { profileItem ->
            profileItem.isBlocked != true
        }?.toMutableList() ?: emptyList()
    }

}
