// Stands in for Sign in with Apple (com.willowtreeapps.signinwithapplebutton): the outcome the
// button hands to the sign-in screens.
package com.willowtreeapps.signinwithapplebutton

sealed class SignInWithAppleResult {
    /** idToken is what the app sends to account/signin/apple/; user describes the Apple ID. */
    data class Success(val idToken: String, val user: String) : SignInWithAppleResult()

    data class Failure(val error: Throwable) : SignInWithAppleResult()

    object Cancel : SignInWithAppleResult()
}
