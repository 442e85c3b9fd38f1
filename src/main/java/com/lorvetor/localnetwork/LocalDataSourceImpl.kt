/*
 * Implements LocalDataSource on HelperSharedPreferences, mapping each setting to one fixed key
 * string held in the fields below. SignIn, PetProfile and PetLocation are stored as Gson JSON
 * strings and parsed back on read. Filter selections use string sets, and coordinates use the
 * long-bit double encoding. Each accessor reads or writes straight through with no caching, so
 * values are shared with any other holder of the same HelperSharedPreferences.
 */
package com.lorvetor.localnetwork

import com.google.gson.Gson
import com.lorvetor.models.profiles.profile.PetLocation
import com.lorvetor.models.profiles.profile.PetProfile
import com.lorvetor.models.signin.SignIn

class LocalDataSourceImpl(var sharedPreferences: HelperSharedPreferences) : LocalDataSource {

    /**
     * These key names are constants in the companion, and signOut does not remove either of them.
     */
    companion object {
        const val signUpCredEmail = "signUpEmail"
        const val signUpCredPassword = "signUpPass"
    }
    /**
     * Key names must stay stable, since renaming one leaves values saved under the old name
     * unreachable.
     */
    private val userKey = "user"
    private val profileKey = "profile"
    private val userName = "user_name"
    private val currentLocation = "current_location"
    private val permanentAddress = "permanentAddress"
    private val petType = "pet_type"
    private val longitude = "longitude"
    private val latitude = "latitude"
    private val fcmToken = "fcmToken"
    private val totalCount = "totalCount"
    private val selectedProfile = "selectedProfile"

    private val selectedFilter = "selectedFilter"
    private val selectedBreedIds = "selectedBreedIds"
    private val selectedNearbyType = "selectedNearbyType"
    private val petTypeList = "petTypeList"
    private val genderTypeList = "genderTypeList"
    private val selectedMinAge = "selectedMinAge"
    private val selectedMaxAge = "selectedMaxAge"
    private val selectedDistance = "selectedDistance"

    private val ratePopup = "ratePopup"

    override fun isUserLoggedIn(): Boolean {
        // getString returns "" for an absent key, so isNullOrEmpty covers both the missing and the
        // empty case before the content check.
        return if (sharedPreferences.getString(userKey).isNullOrEmpty()) {
            false
        } else {
            // The result depends on the serialized SignIn text containing the substring "user"
            // anywhere, whether in a field name or in a value.
            return sharedPreferences.getString(userKey)!!.contains(userKey)
        }
    }

    override fun saveUserData(response: SignIn) {
        // Gson serializes fields by reflection, so renaming SignIn fields changes the stored form,
        // and JSON saved earlier may no longer map onto them.
        val parsedData = Gson().toJson(response)
        sharedPreferences.saveString(userKey, parsedData)
    }

    override fun getUserData(): SignIn? {
        val userData = sharedPreferences.getString(userKey)
        // An unset key reaches Gson as "", and Gson.fromJson returns null for empty input, so an
        // absent user still gives null here.
        return userData?.let { Gson().fromJson(userData, SignIn::class.java) }
    }

    override fun saveProfileData(response: PetProfile) {
        val parsedData = Gson().toJson(response)
        sharedPreferences.saveString(profileKey, parsedData)
    }

    override fun getProfileData(): PetProfile? {
        val profileData = sharedPreferences.getString(profileKey)
        // As with getUserData, an absent key reaches Gson as "" and yields null.
        return profileData?.let { Gson().fromJson(profileData, PetProfile::class.java) }
    }

    override fun saveCurrentAddress(currentLocation: String) {
        return sharedPreferences.saveString(this.currentLocation, currentLocation)
    }

    override fun saveCount(count: Int) {
        // Stored as an Int. getCount returns 0 when nothing is saved or after signOut.
        return sharedPreferences.saveInt(totalCount, count)
    }

    override fun getCount(): Int {
        return  sharedPreferences.getInt(totalCount)
    }

    override fun getCurrentAddress(): String? {
        return sharedPreferences.getString(currentLocation)
    }

    override fun saveUserName(userName: String) {
        return sharedPreferences.saveString(this.userName, userName)
    }

    override fun getUserName(): String? {
        return sharedPreferences.getString(userName)
    }

    override fun saveSelectedFilter(selectedFilter: String) {
        return sharedPreferences.saveString(this.selectedFilter, selectedFilter)
    }

    override fun getSelectedFilter(): String? {
        return sharedPreferences.getString(selectedFilter)
    }

    //Selected Breed
    override fun saveSelectedBreedIds(selectedBreedIds: Set<String>) {
        return sharedPreferences.saveArrayString(this.selectedBreedIds, selectedBreedIds)
    }

    override fun getSelectedBreedIds(): Set<String>? {
        // Returns null, not an empty set, when nothing has been saved.
        return sharedPreferences.getArrayString(selectedBreedIds)
    }

    override fun saveSelectedNearbyType(selectedNearbyType: Set<String>) {
        return sharedPreferences.saveArrayString(this.selectedNearbyType, selectedNearbyType)
    }

    override fun getSelectedNearbyType(): Set<String>? {
        return sharedPreferences.getArrayString(selectedNearbyType)
    }

    override fun savePetType(pet_type: String) {
        return sharedPreferences.saveString(petType, pet_type)
    }

    override fun getPetType(): String? {
        return sharedPreferences.getString(petType)
    }


    override fun savePetTypeList(savePetTypeList: Set<String>) {
        return sharedPreferences.saveArrayString(petTypeList, savePetTypeList)
    }

    override fun getPetTypeList(): Set<String>? {
        return sharedPreferences.getArrayString(petTypeList)
    }

    override fun saveGenderTypeList(saveGenderTypeList: Set<String>) {
        return sharedPreferences.saveArrayString(genderTypeList, saveGenderTypeList)
    }

    override fun getGenderTypeList(): Set<String>? {
        return sharedPreferences.getArrayString(genderTypeList)
    }

    override fun saveMinAge(minAge: String) {
        return sharedPreferences.saveString(selectedMinAge, minAge)
    }

    override fun getMinAge(): String? {
        return  sharedPreferences.getString(selectedMinAge)
    }

    override fun saveMaxAge(maxAge: String) {
        return sharedPreferences.saveString(selectedMaxAge, maxAge)
    }

    override fun getMaxAge(): String? {
        return sharedPreferences.getString(selectedMaxAge)
    }

    override fun saveSelectedDistance(selectedDistance: String) {
        return sharedPreferences.saveString(this.selectedDistance, selectedDistance)
    }

    override fun getSelectedDistance(): String? {
        return sharedPreferences.getString(selectedDistance)
    }

    override fun saveRateCount(count: Int) {
        // The ratePopup key holds this counter. It reads as 0 until saved and again after signOut.
        return sharedPreferences.saveInt(ratePopup, count)
    }

    override fun getRateCount(): Int {
        return sharedPreferences.getInt(ratePopup)
    }


    override fun saveFcmToken(token: String) {
        return sharedPreferences.saveString(fcmToken, token)
    }

    override fun getFcmToken(): String? {
        return sharedPreferences.getString(fcmToken)
    }


    override fun saveLatLong(lat: Double, lng: Double) {
        // Each coordinate is saved as raw long bits under its own key, through two separate save
        // calls.
        sharedPreferences.saveDouble(latitude, lat)
        return sharedPreferences.saveDouble(longitude, lng)
    }

    override fun getLat(): Double? {
        // Passing 0.0 as the default means an unset latitude reads as 0.0, so this nullable return
        // is never null.
        return  sharedPreferences.getDouble(latitude, 0.0)
    }

    override fun getLong(): Double? {
        return  sharedPreferences.getDouble(longitude, 0.0)
    }




    override fun getPermanentLocation(): PetLocation? {
        val userData = sharedPreferences.getString(permanentAddress)
        // An absent key reaches Gson as "" and yields null instead of an empty PetLocation.
        return userData?.let { Gson().fromJson(userData, PetLocation::class.java) }
    }

    override fun savePermanentLocation(response: PetLocation) {
        val parsedData = Gson().toJson(response)
        return sharedPreferences.saveString(permanentAddress, parsedData)
    }

    override fun saveSignUpCred(email: String, password: String) {
        // Email and password go under the companion keys as given, each through its own saveString
        // call, and they survive signOut.
        sharedPreferences.saveString(signUpCredEmail, email)
        sharedPreferences.saveString(signUpCredPassword, password)
    }

    override fun getSignUpCredEmail() : String? {
        return sharedPreferences.getString(signUpCredEmail)
    }

    override fun getSignUpCredPass() : String? {
        return sharedPreferences.getString(signUpCredPassword)
    }

    override fun selectedProfile(): String {
        // getString already returns "" when the key is unset, so the elvis only covers a null
        // result.
        return sharedPreferences.getString(selectedProfile) ?: ""
    }

    override fun setSelectedProfile(profileId: String) {
        sharedPreferences.saveString(selectedProfile, profileId)
    }

    override fun getSelectedPetProfileId(): String {
        val selected = sharedPreferences.getString(selectedProfile)
        // Both an absent key and a saved empty string map to "0". For example, after
        // setSelectedProfile("") this returns "0" while selectedProfile returns "".
        if (selected.isNullOrEmpty()) {
            return "0"
        } else
            return selected

    }

    /**
     * Removes each session and filter key one at a time, each scheduled with apply. The sign-up
     * credential keys stay in place, and the method always returns true.
     */
    override fun signOut(): Boolean {
        sharedPreferences.remove(userKey)
        sharedPreferences.remove(profileKey)
        sharedPreferences.remove(currentLocation)
        sharedPreferences.remove(permanentAddress)
        sharedPreferences.remove(userName)
        sharedPreferences.remove(petType)
        sharedPreferences.remove(longitude)
        sharedPreferences.remove(latitude)

        sharedPreferences.remove(totalCount)
        sharedPreferences.remove(fcmToken)

        sharedPreferences.remove(selectedFilter)
        sharedPreferences.remove(selectedBreedIds)

        sharedPreferences.remove(selectedMinAge)
        sharedPreferences.remove(selectedMaxAge)
        sharedPreferences.remove(selectedDistance)
        sharedPreferences.remove(petTypeList)
        sharedPreferences.remove(genderTypeList)
        sharedPreferences.remove(selectedNearbyType)

        sharedPreferences.remove(ratePopup)
        // Clearing this key makes getSelectedPetProfileId fall back to "0" and selectedProfile to
        // "" afterwards.
        sharedPreferences.remove(selectedProfile)

        return true
    }
}
