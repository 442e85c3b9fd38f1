/*
 * Backs a pet profile form. It loads breed or colour data for given pet types, creates a profile,
 * and then refreshes the notification token. It also checks the form fields locally. Each network
 * call posts a loading Event, then a success or error Resources, into a private MutableLiveData
 * that is exposed read-only. The validation methods post a ValidationsStatus into public
 * MutableLiveData. Every post uses postValue, so results can come from any dispatcher.
 */
package com.lorvetor.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lorvetor.models.completeprofile.pojo.PetInfoPojo
import com.lorvetor.models.profiles.createprofile.CreateProfileRequest
import com.lorvetor.models.profiles.createprofile.CreateProfileResponse
import com.lorvetor.models.profiles.profile.PetLocation
import com.lorvetor.network.repos.AuthRepo
import com.lorvetor.network.repos.ServiceRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.Constants
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event
import com.lorvetor.utilities.common.pojo.ValidationsStatus

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class PetInfoViewModel @Inject constructor(
    private val authRepo: AuthRepo,
    private val serviceRepo: ServiceRepo,
) : BaseViewModel() {

    /**
     * Backing field that only this class posts to. Observers read it through getPetInfoApiResult.
     */
    private var _getPetInfoApiResult = MutableLiveData<Event<Resources<PetInfoPojo>>>()

    private var _createPetInfoApiResult = MutableLiveData<Event<Resources<CreateProfileResponse>>>()

    var getPetInfoApiResult: LiveData<Event<Resources<PetInfoPojo>>> = _getPetInfoApiResult
    var createPetInfoApiResult: LiveData<Event<Resources<CreateProfileResponse>>> = _createPetInfoApiResult
    /**
     * Unlike the API results, the validation streams are exposed as MutableLiveData, so outside
     * code can also post to them.
     */
    var validationResult = MutableLiveData<Event<ValidationsStatus>>()
    var petBioValidationResult = MutableLiveData<Event<ValidationsStatus>>()
    var petLocationValidationResult = MutableLiveData<Event<ValidationsStatus>>()

    fun getPermanentLocation(): PetLocation? {
        return authRepo.getPermanentLocation()
    }

    fun getPetInfo(pet_type: ArrayList<String>) {
        // This runs on Dispatchers.Default, so postValue is required here because setValue only
        // works on the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            _getPetInfoApiResult.postValue(Event(Resources.loading()))
            runCatching {
                authRepo.getPetBreedOrColor(pet_type)
            }.onSuccess { response ->
                response.run {
                    // A response counts as success only when data is non-null and valid is true.
                    // Any other response, even a delivered one, becomes an error.
                    if (data?.valid == true) {
                        _getPetInfoApiResult.postValue(Event(Resources.success(data)))
                    } else {
                        // A missing message falls back to code 0 and empty text. For example, a
                        // null message gives ErrorResponse(0, "").
                        _getPetInfoApiResult.postValue(Event(Resources.error(ErrorResponse(message?.code ?: 0, message?.message ?: ""))))
                    }
                }
            }.onFailure { e ->
                _getPetInfoApiResult.postValue(Event(Resources.error(ErrorResponse(0, "${e.message}"))))
            }
        }
    }

    fun createPetProfile(createProfile: CreateProfileRequest) {
        // This uses viewModelScope's default dispatcher, unlike getPetInfo. It is cancelled along
        // with the ViewModel.
        viewModelScope.launch {
            _createPetInfoApiResult.postValue(Event(Resources.loading()))
            runCatching {
                authRepo.createProfile(createProfile)
            }.onSuccess { response ->
                response.run {
                    if (data?.valid == true) {
                        _createPetInfoApiResult.postValue(Event(Resources.success(data)))

                        // The token refresh starts only after a successful create, and it passes
                        // Constants.DEVICE_ID as the token. It runs in its own coroutine, so its
                        // outcome never changes the create result already posted.
                        refreshToken(Constants.DEVICE_ID)
                    } else {
                        _createPetInfoApiResult.postValue(Event(Resources.error(ErrorResponse(message?.code ?: 0, message?.message ?: ""))))
                    }
                }
            }.onFailure { e ->
                _createPetInfoApiResult.postValue(Event(Resources.error(ErrorResponse(0, "${e.message}"))))
            }
        }
    }

    /**
     * The outcome is only logged, never exposed to observers. All three branches log at error
     * level, and the name logged is that of the coroutine's class.
     */
    fun refreshToken(token: String) {
        viewModelScope.launch {
            runCatching {
                serviceRepo.refreshNotificationToken(token)
            }.onSuccess { response ->
                response.run {
                    if (data?.valid == true) { //success
                        Timber.e(this@launch.javaClass.name + ": token Refreshed")
                    } else {
                        Timber.e(this@launch.javaClass.name + " notification token not refresh")
                    }
                }
            }.onFailure { e ->
                Timber.e(this@launch.javaClass.name + " notification token not refresh $e")
            }
        }
    }

    /**
     * Checks run in a fixed order, and each call posts exactly one status. The first failing check
     * posts its message and stops. For example, is_other = true with other_breed = "" posts
     * "Please enter your pet breed" even if breed is filled.
     */
    fun validatePetInfo(breed: String, date_of_birth: String, gender: String, other_breed: String, is_other: Boolean, bio: String, petAge: String?) {
        if (is_other.not()) {
            if (breed.isEmpty()) {
                validationResult.postValue(Event(ValidationsStatus("Please select your pet breed", isValid = false)))
                return
            }
        }
        if (is_other) {
            if (other_breed.isEmpty()) {
                validationResult.postValue(Event(ValidationsStatus("Please enter your pet breed", isValid = false)))
                return
            }
        }
        // An empty date passes when petAge has text. For example, date_of_birth = "" with petAge =
        // "3" moves on to the gender check.
        if (date_of_birth.isEmpty()) {
            if (petAge.isNullOrEmpty()) {
                validationResult.postValue(Event(ValidationsStatus("Please select your pet date of birth or enter age", isValid = false)))
                return
            }
        }
        // Gender is checked before bio. "Success" is posted only when every earlier check has
        // passed.
        if (gender.isEmpty()) {
            validationResult.postValue(Event(ValidationsStatus("Please select your pet gender", isValid = false)))
        } else {
            if (bio.isEmpty()) {
                validationResult.postValue(Event(ValidationsStatus("Please enter your pet bio", isValid = false)))
            } else {
                validationResult.postValue(Event(ValidationsStatus("Success", isValid = true)))
            }
        }
    }

    fun validatePetBio(bio: String) {
        if (bio.isEmpty()) {
            petBioValidationResult.postValue(Event(ValidationsStatus("Please enter your pet bio", isValid = false)))
        } else {
            petBioValidationResult.postValue(Event(ValidationsStatus("Success", isValid = true)))
        }
    }

    fun validatePetLocation(latitude: String, longitude: String, address: String) {
        // Only emptiness is checked, so any non-empty text passes, including "0" or a non-numeric
        // coordinate.
        if (latitude.isEmpty() || longitude.isEmpty() || address.isEmpty()) {
            petLocationValidationResult.postValue(Event(ValidationsStatus("Please enter a valid pet location", isValid = false)))
        } else {
            petLocationValidationResult.postValue(Event(ValidationsStatus("Success", isValid = true)))
        }
    }
}
