/*
 * Backs a sign-in screen. It keeps the email, password and phone inputs as LiveData and derives an
 * error text for each through FieldValidators. It also calls AuthRepo for OTP requests and
 * sign-in, and ServiceRepo for notification token refresh. Each network call runs in
 * viewModelScope and posts either the repo's Resources or an ErrorResponse built here. Sign-in
 * outcomes are wrapped in Event, while OTP outcomes are posted bare.
 */
package com.lorvetor.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lorvetor.models.otp.OtpResponse
import com.lorvetor.models.signin.SignIn
import com.lorvetor.network.repos.AuthRepo
import com.lorvetor.network.repos.ServiceRepo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.utilities.FieldValidators
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event
import com.lorvetor.utilities.common.pojo.ValidationsStatus

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class SigninViewModel @Inject constructor(
    val authRepo: AuthRepo,
    val serviceRepo: ServiceRepo,
    val gso: GoogleSignInOptions,
    val mGoogleSignInClient: GoogleSignInClient
) :
    BaseViewModel() {
    /**
     * Mutable backing field for signInApiResult, so observers get only the read-only view.
     */
    private var _signInApiResult = MutableLiveData<Event<Resources<SignIn?>>>()

    val signInApiResult: LiveData<Event<Resources<SignIn?>>> = _signInApiResult

    /**
     * Public and mutable; in this class it only ever receives a valid status, from validateSignin.
     */
    var validationResult = MutableLiveData<Event<ValidationsStatus>>()


    /**
     * Passes the id straight to AuthRepo and adds no checks.
     */
    fun saveSelectedProfile(id: String) {
        authRepo.saveSelectedProfile(id)
    }

    fun getSocketUrl(): String {
        return authRepo.socketUrl()

    }

    val email = MutableLiveData<String>()
    /**
     * switchMap re-runs the validator each time email changes, and the result only updates while
     * something observes it.
     */
    val emailError: LiveData<String> = Transformations.switchMap(email, FieldValidators::setEmailError)
    val password = MutableLiveData<String>()
    val passwordError: LiveData<String> = Transformations.switchMap(password, FieldValidators::setPasswordError)
    val phone = MutableLiveData<String>()
    val phoneError: LiveData<String> = Transformations.switchMap(phone, FieldValidators::phoneError)
    private val _generateOpt = MutableLiveData<Resources<OtpResponse?>>()
    var generateOtp: LiveData<Resources<OtpResponse?>> = _generateOpt

    /**
     * Checks run in order (phone, then country code, then the phone validator's current error),
     * and only the first failure is posted, with code 0. For example, an empty phone and a null
     * countryCode yield only "Phone number is required".
     */
    fun generateOtp(countryCode: String?, phone: String?) {

        viewModelScope.launch{
            if (phone.isNullOrEmpty()) {
                _generateOpt.postValue(
                    Resources.error(
                        ErrorResponse(
                            code = 0,
                            message = "Phone number is required"
                        ), null)
                )
                return@launch
            } else if (countryCode.isNullOrEmpty()) {
                _generateOpt.postValue(
                    Resources.error(
                        ErrorResponse(
                            code = 0,
                            message = "County code is required"
                        ), null)
                )
                return@launch
            } else if (phoneError.value?.isNotBlank() == true) {
                _generateOpt.postValue(
                    Resources.error(
                        ErrorResponse(
                            code = 0,
                            message = phoneError.value.toString()
                        ), null)
                )
                return@launch

            }
            // Loading is posted just before the request. Since postValue can coalesce, an observer
            // may see only the final result. A thrown exception becomes error code 903 carrying
            // the exception's message.
            kotlin.runCatching {
                val options = HashMap<String, String>()
                options["country_code"] = countryCode
                options["phone_no"] = phone
                _generateOpt.postValue(Resources.loading())
                authRepo.requestOtp(options)
            }.onSuccess { request ->
                _generateOpt.postValue(request)
            }.onFailure {
                _generateOpt.postValue(
                    Resources.error(
                        ErrorResponse(
                            code = 903,
                            message = it.message.toString()
                        ), null)
                )
                return@launch
            }

        }
    }

    /**
     * Reads the current email and password fields and forwards type and accessToken unchanged to
     * AuthRepo. Loading is posted before the call starts.
     */
    fun signIn(type: SignInType, accessToken: String?) {
        viewModelScope.launch {
            _signInApiResult.postValue(Event(Resources.loading()))
            kotlin.runCatching {
                authRepo.signIn(
                    email = email.value.toString(),
                    password = password.value.toString(),
                    type = type,
                    accessToken = accessToken
                )
            }.onSuccess { request ->
                if (request.data == null || request.data?.valid == false) {
                    // Reached when data is missing or its valid flag is false. If the response
                    // carries a message, its code and text are forwarded; otherwise the generic
                    // error is posted.
                    if (request.message != null)
                        _signInApiResult.postValue(
                            Event(
                                Resources.error(
                                    ErrorResponse(
                                        code = request.message!!.code,
                                        message = request.message!!.message
                                    ), null)
                            )
                        )
                    else
                        somethingWrong()
                } else _signInApiResult.postValue(Event(Resources.success(request.data)))


            }.onFailure {
                // Any exception is reduced to the generic error, and its details are not kept.
                somethingWrong()
            }
        }
    }

    /**
     * Shared fallback error with code 0, used when the response gives no message of its own or the
     * call throws.
     */
    private fun somethingWrong() {
        _signInApiResult.postValue(
            Event(
                Resources.error(
                    ErrorResponse(
                        code = 0,
                        message = "Something went wrong"
                    ), null)
            )
        )

    }


    /**
     * Only the first empty field is flagged. Validity is posted only when isValidEmail returns
     * null and the password is longer than 7 characters. So an 8-character password passes but a
     * 7-character one posts nothing.
     */
    fun validateSignin() {
        // Setting a placeholder and then "" makes the error LiveData re-evaluate the empty field
        if (email.value?.isEmpty() != false) {
            email.value = "."
            email.value = ""
        } else if ((password.value?.isEmpty() != false)) {
            password.value = "."
            password.value = ""
        } else if (FieldValidators.isValidEmail(email.value) == null && (password.value?.length
                ?: 0) > 7
        ) {
            validationResult.postValue(Event(ValidationsStatus(isValid = true)))
        }

    }


    /**
     * Has no LiveData output, so each outcome is only logged. Success requires data to be non-null
     * with valid set to true.
     */
    fun refreshToken(token: String){
        viewModelScope.launch {
            kotlin.runCatching {
                serviceRepo.refreshNotificationToken(token)
            }.onSuccess { request ->
                if (request.data!= null&& request.data?.valid==true){
                    Timber.e("${this::class.java.name}: token Refreshed")
                }
                else  Timber.e("${this::class.java.name} notification token not refresh")

            }.onFailure {

                Timber.e("${this::class.java.name} notification token not refresh $it")
            }

        }
    }


    /**
     * The selected value is passed through to AuthRepo.signIn, which receives the accessToken
     * alongside it.
     */
    enum class SignInType {
        EMAIL,
        PHONE,
        GOOGLE,
        FACEBOOK,
        APPLE
    }
}
