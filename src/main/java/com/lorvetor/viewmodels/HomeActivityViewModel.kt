/*
 * Holds shared state for the home screen. Its MutableLiveData fields carry change notices such as
 * new feeds, profile edits, name or picture changes and created media. Profile lookup and
 * switching are delegated to AuthRepo and ProfileRepo.
 */
package com.lorvetor.viewmodels

import androidx.lifecycle.MutableLiveData

import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.models.signin.PetProfilesItem
import com.lorvetor.models.signin.UserNavData
import com.lorvetor.network.repos.AuthRepo
import com.lorvetor.network.repos.ProfileRepo
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event

import javax.inject.Inject

class HomeActivityViewModel @Inject constructor(
    private val authRepo: AuthRepo,
    private val profileRepo: ProfileRepo
) : BaseViewModel() {

    /**
     * This is a getter, so AuthRepo is queried on every access rather than once at construction.
     */
    val profileId: String get() = authRepo.profileId()

    var hasNewFeedAdded = MutableLiveData<String>()
    /**
     * This field and the two profile-switch flags start as false, while the other fields start
     * with no value.
     */
    var hasFeedDataSetChanged = MutableLiveData<Boolean>(false)
    var hasFeedDetailDataSetChanged = MutableLiveData<Boolean>()
    var hasProfileDataChanged = MutableLiveData<Boolean>()
    var hasNameChanged = MutableLiveData<String>()
    var hasProfilePicChanged = MutableLiveData<String>()
    var boomerangCreated = MutableLiveData<String>()
    var chatMedia = MutableLiveData<CreatePost>()
    var profileSwitchFeedNotify = MutableLiveData<Boolean>(false)
    var profileSwitchExploreNotify = MutableLiveData<Boolean>(false)
    var backResultListener = MutableLiveData<Event<UserNavData>>()

    /**
     * Matches the id only when more than one local profile exists. With an empty list it returns
     * false. With a single saved profile whose id equals userId it also returns false.
     */
    fun isUserBelongsToCurrent(userId: String): Boolean {
        getProfiles().run {
            if (this.isNotEmpty()) {
                if (this.size > 1) {
                    this.forEach {
                        if (userId == it.petProfileId)
                            return true
                    }
                }
            }
        }
        return false
    }

    fun switchTheUser(profileId: String) = authRepo.saveSelectedProfile(profileId)

    fun getProfiles(): List<PetProfilesItem> = profileRepo.getLocalSavedProfiles()
    /**
     * Also a getter, so the URL is read from AuthRepo on each access.
     */
    val socketUrl: String get() = authRepo.socketUrl()


}
