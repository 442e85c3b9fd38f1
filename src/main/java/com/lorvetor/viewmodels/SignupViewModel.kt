/*
 * Backs a signup form: each input is a LiveData field, most with an error stream derived by a
 * FieldValidators function, and the screen reads errors, validation status and network results
 * from exposed LiveData. The UI writes into the field LiveData. validateSignup and the
 * confirm-password and terms checks read those fields and post either error text or a single
 * success status. generateOtp and signUp run in viewModelScope and call AuthRepo. They post a
 * loading state, then a success or error Resources to their own LiveData, so observers see each
 * request's progress.
 */
package com.lorvetor.viewmodels

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lorvetor.models.otp.OtpResponse
import com.lorvetor.models.signup.SignUp
import com.lorvetor.network.repos.AuthRepo
import com.lorvetor.network.repos.ServiceRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.FieldValidators
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.pojo.ValidationsStatus
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * AuthRepo is private and reached only through these methods, while the service repo and the
 * Google sign-in objects stay public for callers to use directly.
 */
class SignupViewModel @Inject constructor(
    private val authRepo: AuthRepo,
    val serviceRepo: ServiceRepo,
    val gso: GoogleSignInOptions,
    val mGoogleSignInClient: GoogleSignInClient
) : BaseViewModel() {

    private val _signUpResponse = MutableLiveData<Resources<SignUp>>()
    /**
     * Exposed under the read-only LiveData type, so callers observe the value and the private
     * MutableLiveData is the one that gets written.
     */
    var signUpResponse = _signUpResponse as LiveData<Resources<SignUp>>

    var validationResult = MutableLiveData<ValidationsStatus>()
    val email = MutableLiveData<String?>()
    /**
     * switchMap calls the validator again on every email change. The derived LiveData only updates
     * while something observes it.
     */
    val emailError = Transformations.switchMap(email, FieldValidators::setEmailError)
    val password = MutableLiveData<String?>()
    val passwordError = Transformations.switchMap(password, FieldValidators::setPasswordError)
    val confirm_password = MutableLiveData<String>()
    /**
     * Unlike the other error fields this one is not derived. isValidConfirmPassword and
     * setConfirmPasswordError write it directly.
     */
    var confirm_passwordError = MutableLiveData<String?>()
    val username = MutableLiveData<String?>()
    val usernameError = Transformations.switchMap(username, FieldValidators::setUsernameError)
    val terms_and_condition_check = MutableLiveData<Boolean>()
    val terms_and_condition_error = MutableLiveData<String>()
    val phone: MutableLiveData<String?> = MutableLiveData<String?>()
    val phoneError = Transformations.switchMap(phone, FieldValidators::phoneError)

    private val _generateOpt = MutableLiveData<Resources<OtpResponse>>()
    var generateOtp = _generateOpt as LiveData<Resources<OtpResponse>>

    fun saveSelectedProfile(id: String) {
        authRepo.saveSelectedProfile(id)
    }

    fun saveSignUpCred() {
        authRepo.saveSignUpCred(
            email.value.toString(),
            password.value.toString()
        )
    }

    fun getSocketUrl() = authRepo.socketUrl()

    /**
     * The outcome is only logged and no LiveData is updated, so the screen never learns whether
     * the refresh worked.
     */
    fun refreshToken(token: String) {
        viewModelScope.launch {
            runCatching {
                serviceRepo.refreshNotificationToken(token)
            }.onSuccess {
                if (it?.data?.valid == true){
                    Timber.e("${javaClass.name}: token Refreshed")
                }else{
                    Timber.e("${javaClass.name} notification token not refresh")
                }
            }.onFailure {
                Timber.e("${javaClass.name} notification token not refresh $it")
            }
        }
    }

    fun generateOtp(
        countryCode: String?,
        phone: String?,
        termConditionForSignUp: Boolean = true,
    ) {
        viewModelScope.launch {
            // The checks run in order: phone, country code, validator error, terms. Each failing
            // check posts a code-0 error and stops the coroutine before any request goes out.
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

            if (countryCode.isNullOrEmpty()) {
                _generateOpt.postValue(
                    Resources.error(
                        ErrorResponse(
                            code = 0,
                            message = "County code is required"
                        ),
                        null
                    )
                )
                return@launch
            }

            // phoneError holds a current value only if something observes it. Otherwise it may be
            // null and this check passes.
            if (phoneError.value?.isNotBlank()==true) {
                _generateOpt.postValue(
                    Resources.error(
                        ErrorResponse(
                            code = 0,
                            message = phoneError.value.toString(),
                        ),
                        null
                    )
                )
                return@launch
            }

            // Declining the terms ends the request without posting anything, so observers keep the
            // previous state.
            if (!termConditionForSignUp) {
                return@launch
            }

            // Loading is posted inside runCatching. A thrown exception, including one from the
            // repo call, becomes a code-903 error carrying the exception message. A returned
            // Resources is posted unchanged.
            runCatching {
                _generateOpt.postValue(Resources.loading())
                authRepo.requestOtp(hashMapOf<String, String>().apply {
                    put("country_code", countryCode)
                    put("phone_no", phone)
                })
            }.onSuccess {
                _generateOpt.postValue(it)
            }
                .onFailure {
                    _generateOpt.postValue(
                        Resources.error(
                            ErrorResponse(
                                code = 903,
                                message = it.message.toString(),
                            ),
                            null
                        )
                    )
                }
        }
    }

    /**
     * Reads username, email and password from the form fields. type and accessToken are passed
     * through to the repo unchanged.
     */
    fun signUp(type: SigninViewModel.SignInType, accessToken: String?) {
        viewModelScope.launch {
            _signUpResponse.postValue(Resources.loading())
            runCatching {
                authRepo.emailSignUp(
                    username.value.toString(),
                    email.value.toString(),
                    password.value.toString(),
                    type, accessToken
                )
            }.onSuccess {
                // Success needs data.valid to be true. Otherwise the server's message and code are
                // used when a message text exists, and the generic error is posted when it does
                // not.
                if (it.data?.valid == true) {
                    _signUpResponse.postValue(Resources.success(it.data))
                } else {
                    if (it.message?.message != null)
                        _signUpResponse.postValue(
                            Resources.error(
                                ErrorResponse(
                                    code = it.message.code,
                                    message = it.message.message!!
                                ),
                                null
                            )
                        )
                    else
                        somethingWrong()
                }
            }.onFailure {
                somethingWrong()
            }
        }
    }

    /**
     * Shared generic failure posted with code 0, used both for thrown exceptions and for invalid
     * responses without a message.
     */
    private fun somethingWrong() {
        _signUpResponse.postValue(
            Resources.error(
                ErrorResponse(
                    code = 0,
                    message = "Something went wrong"
                ),
                null
            )
        )
    }

    /**
     * Only success is posted to validationResult. Each failed check shows up through its field's
     * error LiveData and leaves validationResult as it was.
     */
    fun validateSignup() {
        // Changing the value forces the bound validators to emit their error for an empty field
        if (email.value.isNullOrEmpty()) {
            email.value = "."
            email.value = ""
            // Returning here means one call flags only the first empty field. The password is
            // checked on a later call.
            return
        }

        if (password.value.isNullOrEmpty()) {
            password.value = "."
            password.value = ""
            return
        }

        // isValidEmail returns null when it finds no error. The password then needs more than 7
        // characters, so 8 passes and 7 fails.
        if (FieldValidators.isValidEmail(email.value) == null) {
            if (password.value?.length ?: 0 > 7) {
                // Both checks post their error text as a side effect. Because of the nesting, a
                // failed confirm-password check means the terms check never runs and its error is
                // not shown yet.
                if (isValidConfirmPassword()) {
                    if (isTermsConditionAccepted()) {
                        validationResult.postValue(ValidationsStatus(isValid = true))
                    }
                }
            }
        }
    }

    fun isTermsConditionAccepted(): Boolean {
        // An unset checkbox (null) counts as not accepted. Success clears the error through an
        // asynchronous post.
        return if (terms_and_condition_check.value == null || !terms_and_condition_check.value!!) {
            terms_and_condition_error.postValue("Please accept terms and conditions and privacy policy")
            false
        } else {
            terms_and_condition_error.postValue(null)
            true
        }
    }

    fun isValidConfirmPassword(): Boolean {
        if (confirm_password.value.isNullOrEmpty()) {
            confirm_passwordError.postValue("Please confirm your password.")
            return false
        }

        // If the password is null and the confirmation is not, equals returns false, which gives
        // the mismatch message.
        return if (password.value.equals(confirm_password.value)) {
            confirm_passwordError.postValue(null)
            true
        } else {
            confirm_passwordError.postValue("Passwords doesn't matched.")
            false
        }
    }

    /**
     * Compares against the mPassword argument rather than the password field. It sets the value
     * synchronously, so it must run on the main thread, and returns the same LiveData. For
     * example, a confirmation of "abc" gets the minimum-8 message, and "abcdefgh" against
     * "abcdefgi" gets the mismatch message.
     */
    fun setConfirmPasswordError(mPassword: String): MutableLiveData<String?> {
        if (confirm_password.value.isNullOrEmpty()) {
            // An empty confirmation clears the error here. Only isValidConfirmPassword reports an
            // empty confirmation.
            confirm_passwordError.value = null
        } else {
            confirm_passwordError.value = if (TextUtils.isEmpty(confirm_password.value)) {
                "Required minimum 8 characters"
            } else if (confirm_password.value.toString().length < 8) {
                "Required minimum 8 characters"
            } else if (!confirm_password.value.toString().equals(mPassword)) {
                "Passwords doesn't matched."
            } else
                null
        }
        return confirm_passwordError
    }

}
