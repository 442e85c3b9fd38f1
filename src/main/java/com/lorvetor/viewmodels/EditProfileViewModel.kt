/*
 * Backs a profile-editing screen: it runs three repository calls (a breed or colour lookup by pet
 * type, a profile update and a pet picture upload) and checks form input before submission. Each
 * call runs in viewModelScope, posts a loading state, then posts either success or error, each
 * wrapped in an Event, to its own LiveData. Form values live in MutableLiveData fields, and each
 * error LiveData is derived from its field through FieldValidators. validatePetInfo reads
 * userName, petName and userBio directly, so those fields must hold the current input before it is
 * called.
 */
package com.lorvetor.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.lorvetor.models.completeprofile.pojo.PetInfoPojo
import com.lorvetor.models.completeprofile.pojo.PetPicPojo
import com.lorvetor.models.profiles.profile.ProfileResponse
import com.lorvetor.network.repos.AuthRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.FieldValidators
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event
import com.lorvetor.utilities.common.pojo.ValidationsStatus
import java.io.File
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * authRepo is the only dependency, and every network request in this class goes through it.
 */
class EditProfileViewModel @Inject constructor(
    private val authRepo: AuthRepo,
) : BaseViewModel() {

    /**
     * The mutable holder stays private and is exposed below as read-only LiveData, so observers
     * receive only states this class posts.
     */
    private var _getPetInfoApiResult =
        MutableLiveData<Event<Resources<PetInfoPojo>?>>()
    var getPetInfoApiResult: LiveData<Event<Resources<PetInfoPojo>?>> = _getPetInfoApiResult

    /**
     * Both validation holders are public and mutable; each check posts a new Event carrying a
     * message and an isValid flag.
     */
    var validationResult: MutableLiveData<Event<ValidationsStatus?>?> = MutableLiveData()
    var petBioValidationResult: MutableLiveData<Event<ValidationsStatus?>?> = MutableLiveData()

    private var _petProfilePicResult =
        MutableLiveData<Event<Resources<PetPicPojo>?>>()
    var petProfilePicResult: LiveData<Event<Resources<PetPicPojo>?>> = _petProfilePicResult

    private var _updatePetInfoApiResult =
        MutableLiveData<Event<Resources<ProfileResponse>?>>()
    var updatePetInfoApiResult: LiveData<Event<Resources<ProfileResponse>?>> = _updatePetInfoApiResult

    val userName = MutableLiveData<String>()
    /**
     * switchMap passes each new userName to FieldValidators.setUsernameError and re-emits the
     * LiveData it returns; the mapping runs only while this result is observed.
     */
    val userNameError: LiveData<String> =
        Transformations.switchMap(userName, FieldValidators::setUsernameError)

    val petName = MutableLiveData<String>()
    val petNameError: LiveData<String> =
        Transformations.switchMap(petName, FieldValidators::setPetNameError)
    val phoneNumber = MutableLiveData<String>()
    val phoneNumberError: LiveData<String> =
        Transformations.switchMap(phoneNumber, FieldValidators::phoneError)

    val userBio = MutableLiveData<String>()
    val userBioError: LiveData<String> =
        Transformations.switchMap(userBio, FieldValidators::setBioError)

    /**
     * Loading is posted before the request, so observers see it first. postValue works from any
     * thread, but if loading and the result are both posted before the main thread runs, observers
     * see only the result.
     */
    fun getPetInfo(pet_type: String) {
        viewModelScope.launch {
            _getPetInfoApiResult.postValue(Event(Resources.loading()))
            kotlin.runCatching {
                authRepo.getPetBreedOrColor(pet_type)
            }.onSuccess {
                // Null data or a null valid flag fails this test, so a response without a body is
                // reported as an error, not as success.
                if (it.data?.valid == true)
                    _getPetInfoApiResult.postValue(Event(Resources.success(it.data)))
                else {
                    // This branch reads the code and text from the response message. A missing
                    // message falls back to code 0 and empty text.
                    val errorMessage = ErrorResponse(
                        code = it.message?.code ?: 0,
                        message = it.message?.message ?: ""
                    )
                    _getPetInfoApiResult.postValue(
                        Event(
                            Resources.error(
                                errorMessage
                            )
                        )
                    )
                }
            }.onFailure {
                // A thrown exception becomes an error with code 0; a throwable with no message
                // yields the text "null" through toString().
                _getPetInfoApiResult.postValue(
                    Event(
                        Resources.error(
                            errors =
                            ErrorResponse(
                                0,
                                it.message.toString()
                            )
                        )
                    )
                )
            }
        }

    }

    /**
     * params is passed to the repository unchanged, and the result follows the same loading,
     * success-if-valid, else-error flow as getPetInfo.
     */
    fun updateProfile(params: HashMap<String, String>) {
        viewModelScope.launch {
            _updatePetInfoApiResult.postValue(Event(Resources.loading()))
            kotlin.runCatching {
                authRepo.updateProfile(params)
            }.onSuccess {
                if (it.data?.valid == true)
                    _updatePetInfoApiResult.postValue(Event(Resources.success(it.data)))
                else {
                    val errorMessage = ErrorResponse(
                        code = it.message?.code ?: 0,
                        message = it.message?.message ?: ""
                    )
                    _updatePetInfoApiResult.postValue(
                        Event(
                            Resources.error(
                                errorMessage
                            )
                        )
                    )
                }
            }.onFailure {
                // As in getPetInfo, an exception is reported with code 0 and its message text.
                _updatePetInfoApiResult.postValue(
                    Event(
                        Resources.error(
                            errors =
                            ErrorResponse(0, it.message.toString())
                        )
                    )
                )
            }

        }

    }

    /**
     * The file and access token are handed straight to the repository; the valid flag and error
     * mapping work as in the other two calls.
     */
    fun uploadProfilePic(file: File, access_token: String) {
        viewModelScope.launch {
            _petProfilePicResult.postValue(Event(Resources.loading()))
            kotlin.runCatching {
                authRepo.uploadPetProfilePic(file, access_token)
            }.onSuccess {
                if (it.data?.valid == true)
                    _petProfilePicResult.postValue(Event(Resources.success(it.data)))
                else {
                    val errorMessage = ErrorResponse(
                        code = it.message?.code ?: 0,
                        message = it.message?.message ?: ""
                    )
                    _petProfilePicResult.postValue(
                        Event(
                            Resources.error(
                                errorMessage
                            )
                        )
                    )
                }
            }.onFailure {
                _petProfilePicResult.postValue(
                    Event(
                        Resources.error(
                            errors =
                            ErrorResponse(0, it.message.toString())
                        )
                    )
                )
            }

        }

    }

    /**
     * Checks run in a fixed order, and only the first failing message is posted. For example, an
     * empty profile_pic with a non-null file passes the first check, and a blank userName then
     * posts "Please enter user name".
     */
    fun validatePetInfo(
        file: File?,
        profile_pic: String,
        breed: String,
        color: String,
        date_of_birth: String,
        gender: String,
        other_breed: String,
        is_other: Boolean,
        petAge: String?
    ) {
        // An existing picture path or a newly chosen file is enough; only when both are absent
        // does the first check fail.
        if (profile_pic.isEmpty() && file == null) {
            validationResult.postValue(Event(ValidationsStatus("Please add your pet's profile picture", isValid = false)))
        } else if (userName.value.isNullOrEmpty()) {
            validationResult.postValue(Event(ValidationsStatus("Please enter user name", isValid = false)))
        } else if (petName.value.isNullOrEmpty()) {
            validationResult.postValue(Event(ValidationsStatus("Please enter your Pet's name", isValid = false)))
        } else if (!is_other && breed.isEmpty()) {
            validationResult.postValue(Event(ValidationsStatus("Please select your pet breed", isValid = false)))
        } else if (is_other && other_breed.isEmpty()) {
            validationResult.postValue(Event(ValidationsStatus("Please enter your pet breed", isValid = false)))
        } else if ((date_of_birth.isEmpty()) && petAge.isNullOrEmpty()) {
            validationResult.postValue(Event(ValidationsStatus("Please select your pet date of birth", isValid = false)))
        } else if (userBio.value.isNullOrEmpty()) {
            validationResult.postValue(Event(ValidationsStatus("Please enter your pet bio", isValid = false)))
        } else if (gender.isEmpty()) {
            validationResult.postValue(Event(ValidationsStatus("Please select your pet gender", isValid = false)))
        } else {
            // Reached only when every earlier check passes; isValid true is the signal to proceed.
            validationResult.postValue(Event(ValidationsStatus("Success", isValid = true)))
        }
    }

    /**
     * Posts to its own LiveData, apart from validationResult. isEmpty does not trim, so a bio of
     * only spaces passes.
     */
    fun validatePetBio(bio: String) {
        if (bio.isEmpty()) {
            petBioValidationResult.postValue(Event(ValidationsStatus("Please enter your pet bio", isValid = false)))
        } else {
            petBioValidationResult.postValue(Event(ValidationsStatus("Success", isValid = true)))
        }
    }
}
