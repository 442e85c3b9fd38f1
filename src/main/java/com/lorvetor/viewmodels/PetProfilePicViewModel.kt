/*
 * Uploads a pet profile picture file through AuthRepo on viewModelScope and reports progress and
 * outcome on petProfilePicResult. Each call to uploadProfilePic first posts a loading Resources,
 * then either a success carrying the response data or an error. Every value is wrapped in Event.
 */
package com.lorvetor.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvetor.models.completeprofile.pojo.PetPicPojo
import com.lorvetor.network.repos.AuthRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class PetProfilePicViewModel @Inject constructor(
    private val authRepo: AuthRepo
) : BaseViewModel() {

    private var _petProfilePicResult = MutableLiveData<Event<Resources<PetPicPojo>>>()
    var petProfilePicResult: LiveData<Event<Resources<PetPicPojo>>> = _petProfilePicResult
    /**
     * A reply counts as success only when data.valid is true. Any other reply becomes an error
     * built from its message block, with code 0 when that block is absent. Kotlin's toString() on
     * a null message yields the text "null".
     */
    fun uploadProfilePic(mPic: File, access_token: String) {
        viewModelScope.launch {
            _petProfilePicResult.postValue(Event(Resources.loading()))
            runCatching {
                authRepo.uploadPetProfilePic(mPic, access_token)
            }.onSuccess {
                if (it.data?.valid == true)
                    _petProfilePicResult.postValue(Event(Resources.success(it.data)))
                else
                    _petProfilePicResult.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse(
                                    it.message?.code ?: 0,
                                    it.message?.message.toString()
                                )
                            )
                        )
                    )
            }.onFailure {
                // runCatching catches exceptions thrown by the repository call. It posts them as
                // an error with code 0 and the exception's message text.
                _petProfilePicResult.postValue(
                    Event(
                        Resources.error(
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

}
