/*
 * Runs a sign-out request through AuthRepo inside viewModelScope and publishes each stage on
 * signOutResponse as a Resources state wrapped in Event. A loading state is posted first. It is
 * then replaced by a success or error state built from the repository result or from a thrown
 * exception.
 */
package com.lorvetor.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvetor.models.profiles.settings.SignOutApiResponse
import com.lorvetor.network.repos.AuthRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class SetupProfileViewModel @Inject constructor(private val authRepo: AuthRepo) : BaseViewModel() {
    private val _signOutResponse = MutableLiveData<Event<Resources<SignOutApiResponse>>>()
    val signOutResponse = _signOutResponse

    fun signOut(
        token: String
    ) {
        viewModelScope.launch {
            // Loading is posted before the request starts, so observers see it before any result.
            _signOutResponse.postValue(Event(Resources.loading()))
            // Exceptions thrown by the repository call are caught here and handled in onFailure
            // instead of escaping the coroutine.
            runCatching {
                authRepo.signOut(token)
            }.onSuccess { resources ->
                if (resources.data != null) {
                    // A body is treated as success only when its valid flag is true; otherwise its
                    // code, converted with toInt, and its message become the error.
                    if (resources.data!!.valid!!) {
                        _signOutResponse.postValue(Event(Resources.success(resources.data)))
                    } else {
                        _signOutResponse.postValue(
                            Event(
                                Resources.error(
                                    ErrorResponse(
                                        resources.data!!.code.toInt(),
                                        resources.data!!.message
                                    )
                                )
                            )
                        )
                    }
                } else if (resources.message != null) {
                    // With no body, the repository's own error code and message are passed through
                    // unchanged.
                    _signOutResponse.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse(
                                    resources.message!!.code, resources.message!!.message
                                )
                            )
                        )
                    )
                } else {
                    // With neither a body nor a message, a default ErrorResponse is posted.
                    _signOutResponse.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse()
                            )
                        )
                    )
                }
            }.onFailure { throwable ->
                throwable?.apply {
                    // Thrown exceptions map to code 0 with the message text; a null message
                    // becomes the string "null" through toString.
                    _signOutResponse.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse(
                                    0, this.message.toString()
                                )
                            )
                        )
                    )
                }
            }
        }
    }
}
