/*
 * RepoHelper is a stateless bridge between API data and local preference storage. Each call wraps
 * the given HelperSharedPreferences in a new LocalDataSourceImpl, so no state is kept between
 * calls. It saves sign-in data, pet profiles and locations, and it builds the form-parameter maps,
 * a multipart picture part and Places URLs that requests need. The public saveUser clears the
 * preferences before writing, so it has to run before the profile and location updates. Later
 * helpers such as updatePetProfiles read the stored SignIn back, change it and save it again.
 */
package com.lorvetor.network.repos

import com.lorvetor.BuildConfig
import com.lorvetor.localnetwork.HelperSharedPreferences
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.mychedule.ScheduleRequestBody
import com.lorvetor.models.neabyresults.PetVetNearbyRequest
import com.lorvetor.models.profiles.createprofile.CreateProfileRequest
import com.lorvetor.models.profiles.createprofile.CreateProfileResponse
import com.lorvetor.models.profiles.profile.PetLocation
import com.lorvetor.models.profiles.profile.ProfileResponse
import com.lorvetor.models.signin.PetProfilesItem
import com.lorvetor.models.signin.SignIn
import com.lorvetor.utilities.Constants
import com.lorvetor.views.fragments.my_schedule.add_edit_schedule.ScheduleType
import java.io.File
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object RepoHelper {

    /**
     * Writes only when data is non-null and valid. It stores a SignIn built from the inner data
     * alone, then the username, then Constants.DEVICE_ID as the FCM token.
     */
    private fun saveUser(data: SignIn?, localData: LocalDataSourceImpl) {
        if (data != null && data.valid) {
            localData.saveUserData(
                SignIn(
                    data = data.data
                )
            )

            localData.saveUserName(data.data.user.username)

            localData.saveFcmToken(Constants.DEVICE_ID)
        }
    }

    /**
     * stores user data in preferences
     */
    fun saveUser(data: SignIn.Data?, localData: LocalDataSourceImpl) {
        // Runs before any write, so every value saved below starts from cleared preferences.
        localData.sharedPreferences.clear()

        var petProfiles: List<PetProfilesItem>? = null
        val profiles = data?.petProfiles
        if (data != null && profiles != null) {
            // keep only profiles that are not blocked
            petProfiles = profiles.filter {
                // A null isBlocked counts as not blocked. Null keeps the profile, true drops it
                // and false keeps it.
                it.isBlocked?.not() ?: true
            }
        }

        saveUser(
            if (data != null) {
                // The wrapper is marked valid with code 200 so the private overload accepts it.
                // isProfileCreated becomes false when no unblocked profile remains. For example,
                // if the server reports true but both profiles are blocked, false is stored.
                SignIn(
                    valid = true,
                    code = 200,
                    data = data.copy(
                        user = data.user.copy(
                            isProfileCreated = data.user.isProfileCreated
                                    && petProfiles != null && petProfiles.isNotEmpty(),
                        )
                    )
                )
            } else {
                // With null data the private overload writes nothing, so the preferences stay
                // cleared.
                null
            }, localData
        )

        if (data != null) {
            if (data.permanentLocation != null) {
                localData.savePermanentLocation(data.permanentLocation!!)
            }
        }

        // A profile is auto-selected only when exactly one unblocked profile exists. With zero or
        // several, no selection is written, and the earlier clear leaves none.
        if (petProfiles != null && petProfiles.size == 1) {
            localData.setSelectedProfile(petProfiles[0].petProfileId)
        }
    }

    /**
     * Both sign-up keys are removed only when the stored email is non-empty and equals the given
     * email exactly. A null email never matches.
     */
    fun removeSignUpCred(email: String?, sharedPreferences: HelperSharedPreferences) {
        val preferences = LocalDataSourceImpl(sharedPreferences)
        val signUpCredEmail = preferences.getSignUpCredEmail()
        if (!signUpCredEmail.isNullOrEmpty()) {
            if (email == signUpCredEmail) {
                sharedPreferences.remove("signUpPass")
                sharedPreferences.remove("signUpEmail")
            }
        }
    }

    /**
     * Pairs the new password with the stored user's email through saveSignUpCred. It does nothing
     * when no user data is stored.
     */
    fun saveResetPasswordCred(pass: String, sharedPreferences: HelperSharedPreferences) {
        val userData = getUserData(sharedPreferences)
        if (userData != null) {
            val email = userData.data.user.email
            val preferences = LocalDataSourceImpl(sharedPreferences)
            preferences.saveSignUpCred(email, pass)
        }
    }

    /**
     * returns user data from preferences
     */
    fun getUserData(sharedPreferences: HelperSharedPreferences): SignIn? {
        return LocalDataSourceImpl(sharedPreferences).getUserData()
    }

    fun isUserLoggedIn(sharedPreferences: HelperSharedPreferences): Boolean {
        return LocalDataSourceImpl(sharedPreferences).isUserLoggedIn()
    }


    /**
     * The map keys are the form field names the change-password call sends.
     */
    fun getChangePasswordParams(
        oldPassword: String,
        newPassword: String,
    ): HashMap<String, String> {
        val hashMap: HashMap<String, String> = HashMap<String, String>()
        hashMap["old_password"] = oldPassword
        hashMap["new_password"] = newPassword
        return hashMap
    }

    fun getMultipartPic(mPic: File): MultipartBody.Part {
        val reqFile =
            mPic.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("profile_pic", mPic.name, reqFile)
    }

    fun updateUserNameAndPetName(
        data: ProfileResponse,
        sharedPreferences: HelperSharedPreferences,
    ) {
        val preferences = LocalDataSourceImpl(sharedPreferences)
        // Username and pet type are each saved only when present, as their toString() text.
        data.data?.petProfile?.username?.let { preferences.saveUserName(it.toString()) }
        data.data?.petProfile?.petType?.let { preferences.savePetType(it.toString()) }

        // The permanent location is saved only inside this block. A response that has a location
        // but no pet profile leaves the stored location unchanged.
        data.data?.petProfile?.let {
            preferences.saveProfileData(it)
            data.data?.permanentLocation?.let { it1 ->
                preferences.savePermanentLocation(it1)
            }
        }
    }

    /**
     * Always returns a one-element list. Null or empty input falls back to "1".
     */
    fun getPetType(pet_type: String?): ArrayList<String> {
        val arrayList: ArrayList<String> = ArrayList<String>()

        if (pet_type.isNullOrEmpty()) {
            arrayList.add("1")
        } else {
            arrayList.add(pet_type)
        }
        return arrayList
    }

    fun getEditCommentData(
        commentId: String,
        comment: String,
    ): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["comment_id"] = commentId
        map["comment"] = comment
        return map
    }

    fun getDeleteCommentParams(commentId: String): HashMap<String, String> {
        val hashMap: HashMap<String, String> = HashMap<String, String>()
        hashMap["comment_id"] = commentId
        return hashMap
    }

    fun getDeleteFeedParams(feedId: String): HashMap<String, String> {
        val hashMap: HashMap<String, String> = HashMap<String, String>()
        hashMap["post_id"] = feedId
        return hashMap
    }

    fun getAddEditScheduleApiParams(map: ScheduleRequestBody): HashMap<String, String> {
        val params: HashMap<String, String> = HashMap<String, String>()
        params["title"] = map.title
        params["scheduled_at"] = map.scheduledAt
        params["latitude"] = map.latitude
        params["longitude"] = map.longitude
        params["location"] = map.location
        params["schedule_type"] = map.scheduleType
        params["timezone"] = map.timeZone
        params["pet_profile_id"] = map.petProfileId
        params["message"] = map.message

        // Strips brackets and spaces from the list text. For example, "[1, 3, 5]" becomes "1,3,5".
        if (map.recurringEventList != null) {
            params["schedule_recurring_days"] =
                map.recurringEventList!!.replace("[", "").replace("]", "").replace(" ", "")
        }
        // requested_pet_id is sent for every schedule type except SELF, and it takes its value
        // from requestedUserId.
        if (map.scheduleType != ScheduleType.SELF.value) {
            params["requested_pet_id"] = map.requestedUserId
        }
        return params
    }

    /**
     * Unlike the add params, this map carries schedule_id and only the title, time and location
     * fields.
     */
    fun getUpdateScheduleParams(map: ScheduleRequestBody): HashMap<String, String> {
        val params: HashMap<String, String> = HashMap<String, String>()
        params["schedule_id"] = map.scheduleId.toString()
        params["title"] = map.title
        params["scheduled_at"] = map.scheduledAt
        params["latitude"] = map.latitude
        params["longitude"] = map.longitude
        params["location"] = map.location
        return params
    }

    fun signOut(sharedPreferences: HelperSharedPreferences) {
        LocalDataSourceImpl(sharedPreferences).signOut()
    }

    /**
     * Returns a new wrapper on each call. Nothing is cached.
     */
    fun preferences(sharedPreferences: HelperSharedPreferences): LocalDataSourceImpl {
        return LocalDataSourceImpl(sharedPreferences)
    }

    /**
     * The steps run in order. The stored profile list is replaced first. Then the address and
     * location from the request are saved with profile id 0. Last, the newly created profile
     * becomes the selected one.
     */
    fun updateUserPetProfiles(
        preference: LocalDataSourceImpl,
        response: CreateProfileResponse,
        req: CreateProfileRequest,
    ) {
        updatePetProfiles(preference, response.data.profileList)

        preference.saveCurrentAddress(req.permanentAddress)
        preference.savePermanentLocation(
            PetLocation(
                req.latitude, req.longitude, req.permanentAddress, 0
            )
        )

        preference.setSelectedProfile(response.data.createdProfile.petProfileId)
    }

    /**
     * Changes the stored SignIn's profile list in place and saves it back. If no user is stored,
     * nothing is written. If the list is null, the user data is saved again unchanged.
     */
    fun updatePetProfiles(local: LocalDataSourceImpl, domainProfiles: List<PetProfilesItem>) {
        val userData = local.getUserData()
        val mPetProfiles = userData?.data?.petProfiles
        mPetProfiles?.clear()
        mPetProfiles?.addAll(domainProfiles)

        if (userData != null) {
            local.saveUserData(userData)
        }
    }

    fun saveCurrentPetLocationOnSwitch(
        profileResponse: ProfileResponse,
        local: LocalDataSourceImpl,
    ) {
        // Null data makes this a no-op. The location carries the switched profile's id, unlike the
        // 0 used in updateUserPetProfiles.
        val data = profileResponse.data
        if (data != null) {
            val petLocation = PetLocation(
                data.permanentLocation.latitude,
                data.permanentLocation.longitude,
                data.permanentLocation.current_location,
                data.petProfile.petProfileId
            )
            local.saveProfileData(data.petProfile)
            local.savePermanentLocation(petLocation)
        }
    }

    /**
     * Builds a nearby-search URL on BACKEND_URL. Latitude, longitude and radius are inserted as
     * they are. Type and keyword are UTF-8 URL-encoded from their toString() text.
     */
    fun getUrlWithParams(request: PetVetNearbyRequest): String {
        val url =
            "${BuildConfig.BACKEND_URL}maps/api/place/nearbysearch/json?" +
                  "location=${request.lat},${request.long}" +
                  "&radius=${request.radius}" +
                  "&types=${URLEncoder.encode(request.type.toString(), "UTF-8")}" +
                  "&keyword=${URLEncoder.encode(request.keyword.toString(), "UTF-8")}" +
                  "&key=YOUR_GOOGLE_MAPS_API_KEY"
        return url
    }

    /**
     * Builds a place-details URL on BACKEND_URL. placeId is inserted without encoding.
     */
    fun getUrlWithParamsPlaceDetails(request: PetVetNearbyRequest): String {
        val url =
            "${BuildConfig.BACKEND_URL}maps/api/place/details/json?" +
                    "placeid=${request.placeId}" +
                    "&key=YOUR_GOOGLE_MAPS_API_KEY"
        return url
    }

}
