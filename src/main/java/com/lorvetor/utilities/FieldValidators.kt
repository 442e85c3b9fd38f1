package com.lorvetor.utilities

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Checks for the sign-in, sign-up and profile forms. Each set...Error function gives the message
 * to show under the field, or null when the value is fine, as a LiveData for
 * Transformations.switchMap. The isValid... functions give the same message directly: null means
 * valid.
 */
object FieldValidators {

    private const val MIN_PASSWORD_LENGTH = 8
    private const val MAX_BIO_LENGTH = 150
    private val USERNAME_PATTERN = Regex("[A-Za-z0-9_.]+")
    private val PHONE_PATTERN = Regex("\\+?\\d{7,15}")

    fun isValidEmail(email: String?): String? = when {
        email.isNullOrBlank() -> "Please enter your email"
        !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> "Please enter a valid email"
        else -> null
    }

    fun isValidPassword(password: String?): String? = when {
        password.isNullOrEmpty() -> "Please enter your password"
        password.length < MIN_PASSWORD_LENGTH -> "Password must be at least $MIN_PASSWORD_LENGTH characters"
        else -> null
    }

    fun setEmailError(email: String?): LiveData<String> = MutableLiveData<String>(isValidEmail(email))

    fun setPasswordError(password: String?): LiveData<String> = MutableLiveData<String>(isValidPassword(password))

    /**
     * User names are what @mentions point at, so only letters, digits, "_" and "." are allowed.
     */
    fun setUsernameError(username: String?): LiveData<String> = MutableLiveData<String>(
        when {
            username.isNullOrBlank() -> "Please enter a user name"
            !USERNAME_PATTERN.matches(username) -> "Use only letters, digits, _ and ."
            else -> null
        }
    )

    fun setPetNameError(petName: String?): LiveData<String> = MutableLiveData<String>(
        if (petName.isNullOrBlank()) "Please enter your pet's name" else null
    )

    fun setBioError(bio: String?): LiveData<String> = MutableLiveData<String>(
        if ((bio?.length ?: 0) > MAX_BIO_LENGTH) "Bio can be at most $MAX_BIO_LENGTH characters" else null
    )

    /**
     * Spaces and dashes are ignored, so "555-123 4567" counts as ten digits.
     */
    fun phoneError(phone: String?): LiveData<String> = MutableLiveData<String>(
        when {
            phone.isNullOrBlank() -> "Please enter your phone number"
            !PHONE_PATTERN.matches(phone.replace(Regex("[\\s-]"), "")) -> "Please enter a valid phone number"
            else -> null
        }
    )
}
