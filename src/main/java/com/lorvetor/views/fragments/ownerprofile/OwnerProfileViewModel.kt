/*
 * Holds the state for an owner profile screen and runs its two uploads. The pet name is read once
 * from the profile repository when the ViewModel is built, and owner data is set from outside.
 * uploadProfilePic and uploadProfileData each post a loading event and call a repository in the
 * ViewModel's coroutine scope. Each then posts either a success or an error to its own LiveData.
 * Results are wrapped in Event so observers can tell each emission apart.
 */
package com.lorvetor.views.fragments.ownerprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvetor.models.completeprofile.pojo.PetPicPojo
import com.lorvetor.models.owner.OwnerProfileRequest
import com.lorvetor.models.owner.profile.OwnerData
import com.lorvetor.models.owner.profile.OwnerProfileResponse
import com.lorvetor.network.repos.AuthRepo
import com.lorvetor.network.repos.ProfileRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class OwnerProfileViewModel @Inject constructor(
    private val authRepo: AuthRepo,
    private val profileRepo: ProfileRepo,
) : BaseViewModel() {

    private var _ownerData: MutableLiveData<OwnerData?> = MutableLiveData()
    var ownerData: LiveData<OwnerData?> = _ownerData

    private var _petName: MutableLiveData<String> = MutableLiveData()
    var petName: LiveData<String> = _petName

    private var _profilePicResult: MutableLiveData<Event<Resources<PetPicPojo?>?>> =
        MutableLiveData()
    var profilePicResult: LiveData<Event<Resources<PetPicPojo?>?>> = _profilePicResult

    private var _ownerProfileDataResult: MutableLiveData<Event<Resources<OwnerProfileResponse?>?>> =
        MutableLiveData()
    var ownerProfileDataResult: LiveData<Event<Resources<OwnerProfileResponse?>?>> =
        _ownerProfileDataResult

    /**
     * Starts false and is exposed as MutableLiveData, so callers outside this class can also
     * change it.
     */
    var closeVisibility = MutableLiveData<Boolean>(false)


    init {
        val profileData = profileRepo.getProfileData()
        // When the repository returns no profile data, petName is set to null.
        _petName.value = profileData?.petName
    }

    fun setOwnerData(ownerData: OwnerData?) {
        _ownerData.value = ownerData
    }


    fun uploadProfilePic(file: File) {
        viewModelScope.launch {
            // Loading is posted before the repository call so observers see it first. Because
            // postValue is used, LiveData may merge it with a later post that comes before the
            // main thread handles it.
            _profilePicResult.postValue(Event(Resources.loading()))
            runCatching {
                authRepo.uploadOwnerPic(file)
            }.onSuccess {
                // The upload counts as a success only when data is present and valid is true.
                // Otherwise an error is built from the response message, using code 0 and an empty
                // text when the message is absent.
                if (it.data?.valid == true) {
                    _profilePicResult.postValue(Event(Resources.success(it.data)))
                } else {
                    _profilePicResult.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse(it.message?.code ?: 0, it.message?.message ?: "")
                            )
                        )
                    )
                }
            }.onFailure {
                // An exception from the upload becomes an error with code 0 and the exception's
                // message. A null message turns into the text "null" through toString.
                _profilePicResult.postValue(
                    Event(
                        Resources.error(
                            ErrorResponse(0, it.message.toString())
                        )
                    )
                )
            }
        }
    }

    fun uploadProfileData(
        request: OwnerProfileRequest,

        ) {
        viewModelScope.launch {
            _ownerProfileDataResult.postValue(
                Event(
                    Resources.loading()
                )
            )
            runCatching {
                // The same success and error handling as uploadProfilePic applies here, with
                // results posted to ownerProfileDataResult.
                profileRepo.updateOwnerProfile(request)
            }.onSuccess {
                // A null data, or valid that is false or null, falls to the error branch below.
                if (it.data?.valid == true) {
                    _ownerProfileDataResult.postValue(Event(Resources.success(it.data)))
                } else {
                    _ownerProfileDataResult.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse(it.message?.code ?: 0, it.message?.message ?: "")
                            )
                        )
                    )
                }
            }.onFailure {
                // Thrown exceptions map to code 0, and their message may read "null".
                _ownerProfileDataResult.postValue(
                    Event(
                        Resources.error(
                            ErrorResponse(0, it.message.toString())
                        )
                    )
                )
            }
        }
    }
}
