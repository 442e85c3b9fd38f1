/*
 * Drives a forgot-password screen: the email held in email is checked locally, then sent to
 * AuthRepo. forgotPassword reports the request on forgotPasswordApiResult as loading followed by a
 * success or an error. validateSignIn either nudges emailError to recompute or posts a passing
 * ValidationsStatus.
 */
package com.lorvetor.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.lorvetor.network.repos.AuthRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.FieldValidators
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event
import com.lorvetor.utilities.common.pojo.ApiResponse
import com.lorvetor.utilities.common.pojo.ValidationsStatus

import javax.inject.Inject

import kotlinx.coroutines.launch

class ForgotPasswordViewModel @Inject constructor(private val authRepo: AuthRepo
): BaseViewModel() {
   var validationResult: MutableLiveData<Event<ValidationsStatus>> = MutableLiveData()
    val email = MutableLiveData<String>()

    private val _forgotPasswordApiResult: MutableLiveData<Event<Resources<ApiResponse>>> = MutableLiveData()
    var forgotPasswordApiResult : LiveData<Event<Resources<ApiResponse>>> = _forgotPasswordApiResult
    /**
     * switchMap calls FieldValidators.setEmailError again on every change of email, so each
     * assignment in validateSignIn produces a fresh error value.
     */
    val emailError: LiveData<String> = Transformations.switchMap(email, FieldValidators::setEmailError)

    fun forgotPassword() {
        viewModelScope.launch {
            // Loading is posted before the repo call, so observers see it ahead of the single
            // success or error posted below.
            _forgotPasswordApiResult.postValue(Event(Resources.loading()))
            runCatching {
                authRepo.forgotPassword(email.value.toString())
            }.onSuccess {
                // A reply succeeds only when data.valid is true. A null data or a false valid goes
                // to the error branch, which uses the reply's code and message and falls back to
                // 903 and an empty message.
                if (it.data?.valid == true)
                    _forgotPasswordApiResult.postValue(Event(Resources.success(it.data)))
                else
                    _forgotPasswordApiResult.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse(
                                    code = it.message?.code ?: 903,
                                    message = it.message?.message ?: ""
                                )
                            )
                        )
                    )
            }.onFailure {
                // Any exception thrown by the repo call becomes an error with code 903 and the
                // exception's message text.
                _forgotPasswordApiResult.postValue(
                    Event(
                        Resources.error(
                            ErrorResponse(
                                code = 903,
                                message = it.message.toString()
                            )
                        )
                    )
                )
            }
        }
    }

  /**
   * Must run on the main thread because it sets email.value directly. Only a valid email posts to
   * validationResult; otherwise the problem shows through emailError.
   */
  fun validateSignIn() {
        when {
            email.value.isNullOrEmpty() -> {
                // Change the value twice so observers re-run validation on the empty field
                email.value = "."
                email.value = ""
            }
            else -> FieldValidators.isValidEmail(email.value)
                .run {
                    // A null result from isValidEmail means the email passed; any other result
                    // posts nothing.
                    if (this == null) {
                        validationResult.postValue(Event(ValidationsStatus(isValid = true)))
                    }
                }
        }
    }
}
