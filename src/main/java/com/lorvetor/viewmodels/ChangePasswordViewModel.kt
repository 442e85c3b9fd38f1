/*
 * Holds the change-password form state and handles its checks and submission. The old and new
 * password fields are mapped through switchMap to live error text from FieldValidators. The
 * confirm field's error is set directly by validateSignIn. changePassword sends both passwords
 * through AuthRepo and posts loading, then success or error, on changePasswordApiResult.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangePasswordViewModel @Inject internal constructor(private val authRepo:AuthRepo): BaseViewModel()
{
    /**
     * Only this class writes the result; observers see the read-only changePasswordApiResult view.
     */
    private var _changePasswordApiResult = MutableLiveData<Event<Resources<ApiResponse?>>>()
    var changePasswordApiResult: LiveData<Event<Resources<ApiResponse?>>> = _changePasswordApiResult
    var validationResult = MutableLiveData<Event<ValidationsStatus?>>()

    val mOldPassword = MutableLiveData<String?>()
    /**
     * Each new old-password value is passed to setPasswordError, and the LiveData it returns
     * becomes the error source.
     */
    val mOldPasswordError:LiveData<String?> = Transformations.switchMap(mOldPassword) {input ->
        FieldValidators.setPasswordError(input)
    }

    val mNewPassword = MutableLiveData<String?>()
    val mNewPasswordError:LiveData<String?> = Transformations.switchMap(mNewPassword) {input ->
        FieldValidators.setPasswordError(input)
    }

    val mConfirmPassword = MutableLiveData<String?>()
    /**
     * Plain MutableLiveData because the confirm error depends on two fields;
     * isValidConfirmPassword sets it.
     */
    val mConfirmPasswordError = MutableLiveData<String?>()

    fun saveSignUpCred()
    {
      // Runs on the main dispatcher and hands the current new-password text to the repo.
      viewModelScope.launch(Dispatchers.Main){
          authRepo.saveResetPasswordCred(mNewPassword.value.toString())
      }
    }

    fun changePassword()
    {
        val params: MutableMap<String, String> = HashMap()
        params.put("old_password", mOldPassword.value.toString())
        params.put("new_password", mNewPassword.value.toString())

        viewModelScope.launch {
            _changePasswordApiResult.postValue(Event(Resources.loading()))
            // runCatching turns a thrown exception into a failed Result, so exactly one of the two
            // branches below posts after the loading state.
            val result = runCatching { authRepo.changePassword(mOldPassword.value.toString()!!,mNewPassword.value.toString()!!)}
            if (result.isSuccess) {
                val getResponse = result.getOrThrow()
                // A response that completes but has null data or data not marked valid is reported
                // as an error.
                if (getResponse.data!=null && getResponse.data.valid) {
                    _changePasswordApiResult.postValue(Event(Resources.success(getResponse.data)))
                } else {
                    // Falls back to code 903 and empty text when the response carries no message.
                    _changePasswordApiResult.postValue(
                        Event(
                            Resources.error(
                                ErrorResponse(
                                    getResponse.message?.code ?: 903,
                                    getResponse.message?.message ?: ""
                                )
                            )
                        )
                    )
                }
            }
            // A failed call, for example a network exception, is posted as code 903 with the
            // exception's message.
            result.exceptionOrNull()?.let { error ->
                _changePasswordApiResult.postValue(Event(Resources.error(ErrorResponse(903,error.message.toString()))))
            }
        }
    }

    fun validateSignIn(){
        // A valid result is posted only when all checks pass. Failures show up through the error
        // LiveData instead.
        if (FieldValidators.isValidPassword(mOldPassword.value) == null
            && FieldValidators.isValidPassword(mNewPassword.value) == null){
            // isValidPassword returning null means the field passed, so the confirm check runs
            // only after both passwords pass.
            if (isValidConfirmPassword())
                validationResult.postValue(Event(ValidationsStatus(isValid = true)))
        }
    }

    /**
     * Posts an error text on failure and null on success, which clears any earlier message.
     */
    private fun isValidConfirmPassword(): Boolean {
        if (mConfirmPassword.value.isNullOrEmpty()) {
            mConfirmPasswordError.postValue("Please confirm your password.")
            return false
        } else if (!mNewPassword.value.equals(mConfirmPassword.value)) {
            mConfirmPasswordError.postValue("Passwords doesn't matched.")
            return false
        }
        mConfirmPasswordError.postValue(null)
        return true
    }
}
