/*
 * Declares the local store the app uses for the signed-in user and pet profile, locations, push
 * token, search filter choices, counters and sign-up credentials. Most values come in save and get
 * pairs that share one key, and signOut clears most of them together. LocalDataSourceImpl backs it
 * with HelperSharedPreferences.
 */
package com.lorvetor.localnetwork

import com.lorvetor.models.profiles.profile.PetLocation
import com.lorvetor.models.profiles.profile.PetProfile
import com.lorvetor.models.signin.SignIn

interface LocalDataSource {

    /**
     * In LocalDataSourceImpl, this is true only when stored user JSON exists and contains the text
     * "user".
     */
    fun isUserLoggedIn(): Boolean
    fun saveUserData(response: SignIn)
    fun getUserData(): SignIn?
    fun saveProfileData(response: PetProfile)
    fun getProfileData(): PetProfile?
    fun saveCurrentAddress(currentLocation: String)
    fun getCurrentAddress(): String?
    fun getSelectedPetProfileId(): String

    /**
     * The two coordinates are stored as separate doubles. getLat and getLong return 0.0, not null,
     * when nothing is saved.
     */
    fun saveLatLong(lat: Double, lng: Double)
    fun getLat(): Double?
    fun getLong(): Double?

    fun saveFcmToken(token: String)
    fun getFcmToken(): String?

    fun savePetType(pet_type:String)
    fun getPetType(): String?

    fun getPermanentLocation(): PetLocation?
    fun savePermanentLocation(response: PetLocation)

    /**
     * Returns true after removing the session and filter keys. The sign-up credentials are kept.
     */
    fun signOut(): Boolean
    fun saveCount(count: Int)
    fun getCount(): Int

    fun saveUserName(userName:String)
    fun getUserName(): String?

    fun getSelectedFilter(): String?
    fun saveSelectedFilter(selectedFilter: String)

    fun getSelectedBreedIds(): Set<String>?
    fun saveSelectedBreedIds(selectedBreedIds: Set<String>)

    fun getSelectedNearbyType(): Set<String>?
    fun saveSelectedNearbyType(selectedNearbyType: Set<String>)

    fun getPetTypeList(): Set<String>?
    fun savePetTypeList(savePetTypeList: Set<String>)

    fun getGenderTypeList(): Set<String>?
    fun saveGenderTypeList(saveGenderTypeList: Set<String>)

    fun getMinAge(): String?
    fun saveMinAge(minAge: String)

    fun getMaxAge(): String?
    fun saveMaxAge(maxAge: String)

    fun getSelectedDistance(): String?
    fun saveSelectedDistance(selectedDistance: String)

    fun saveRateCount(count: Int)
    fun getRateCount(): Int


    fun saveSignUpCred(email : String, password: String)
    fun getSignUpCredEmail() : String?
    fun getSignUpCredPass() : String?

    fun selectedProfile(): String
    /**
     * Writes the value that both selectedProfile and getSelectedPetProfileId read. They differ
     * only in returning "" or "0" when it is unset.
     */
    fun setSelectedProfile(profileId: String)
}
