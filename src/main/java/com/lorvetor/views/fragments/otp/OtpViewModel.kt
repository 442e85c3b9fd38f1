/*
 * Runs the phone login flow for the OTP screen through two repositories: requesting a code,
 * checking it and signing up by phone, plus saving the chosen profile and refreshing the
 * notification token. Each request method posts into its own private LiveData, which observers
 * read through a read-only property. Each first posts a loading value, then either the
 * repository's result or an error with code 903 built from the thrown exception's message. Input
 * checks run before any loading value, so rejected input posts only an error. The token refresh
 * posts nothing and only logs its outcome.
 */
package com.lorvetor.views.fragments.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lorvetor.models.otp.OtpResponse
import com.lorvetor.network.repos.AuthRepo
import com.lorvetor.network.repos.ServiceRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.common.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class OtpViewModel @Inject constructor(
    private val authRepo: AuthRepo,
    private val setviceRepo: ServiceRepo
) : BaseViewModel() {
    fun saveSelectedProfile(id: String) {
        authRepo.saveSelectedProfile(id)
    }

    /**
     * Read through authRepo on every access rather than cached.
     */
    val socketUrl: String
        get() = authRepo.socketUrl()

    private val _generateOpt = MutableLiveData<Resources<OtpResponse>>()
    var generateOtp: LiveData<Resources<OtpResponse>> = _generateOpt

    /**
     * Example: a null or "" phone posts one error with code 0 and returns, so no loading value is
     * posted and the repository is not called.
     */
    fun generateOtp(countryCode: String, phone: String?) {
        viewModelScope.launch {
            if (phone.isNullOrEmpty()) {
                _generateOpt.postValue(
                    Resources.error(
                        ErrorResponse(
                            code = 0,
                            message = "Phone number is required"
                        ),
                        null
                    )
                )
                return@launch
            }
            runCatching {
                HashMap<String, String>().apply {
                    this["country_code"] = countryCode
                    // phone is non-null here because the empty check above would otherwise have
                    // returned.
                    this["phone_no"] = phone
                }.let {
                    // postValue hands values to the main thread, so if the result is posted before
                    // loading is delivered, observers may see only the result.
                    _generateOpt.postValue(Resources.loading())
                    authRepo.requestOtp(it)
                }
            }.onSuccess {
                _generateOpt.postValue(it)
            }.onFailure {
                _generateOpt.postValue(
                    Resources.error(
                        ErrorResponse(code = 903, message = it.message.toString()),
                        null
                    )
                )
            }
        }
    }

    private val _validateOpt = MutableLiveData<Resources<OtpResponse>>()
    var validateOtp: LiveData<Resources<OtpResponse>> = _validateOpt
    /**
     * data must carry the code under the key otp. A missing or blank code posts the 903 error
     * without calling the repository; otherwise the whole map goes to authRepo unchanged.
     */
    fun validateOtp(data: HashMap<String, String>) {
        viewModelScope.launch {
            if (data["otp"].isNullOrBlank()) {
                _validateOpt.postValue(
                    Resources.error(
                        ErrorResponse(
                            message = "Please enter verification code to proceed further",
                            code = 903
                        ),
                        null
                    )
                )
            } else {
                runCatching {
                    _validateOpt.postValue(Resources.loading())
                    authRepo.validateOtp(data)
                }.onSuccess {
                    _validateOpt.postValue(it)
                }.onFailure {
                    _validateOpt.postValue(
                        Resources.error(
                            ErrorResponse(code = 903, message = it.message.toString()),
                            null
                        )
                    )
                }
            }
        }
    }

    private val _phoneSignUp = MutableLiveData<Resources<OtpResponse>>()
    var phoneSignUp: LiveData<Resources<OtpResponse>> = _phoneSignUp

    /**
     * Unlike the other two requests, no field is checked here; data goes to the repository as
     * given.
     */
    fun phoneSignUp(data: HashMap<String, String>) {
        viewModelScope.launch {
            runCatching {
                _phoneSignUp.postValue(Resources.loading())
                authRepo.phoneSignUp(data)
            }.onSuccess {
                _phoneSignUp.postValue(it)
            }.onFailure {
                _phoneSignUp.postValue(
                    Resources.error(
                        ErrorResponse(code = 903, message = it.message.toString()),
                        null
                    )
                )
            }
        }
    }

    fun refreshToken(token: String) {
        viewModelScope.launch {
            runCatching {
                setviceRepo.refreshNotificationToken(token)
            }.onSuccess {
                // A null data, or a valid flag that is false or null, counts as not refreshed;
                // every outcome is only logged.
                if (it.data != null && it.data?.valid == true) {
                    Timber.e("${this::class.java.name}: token Refreshed")
                } else {
                    Timber.e("${this::class.java.name} notification token not refresh")
                }
            }.onFailure {
                Timber.e("${this::class.java.name} notification token not refresh $it")
            }
        }
    }
}
