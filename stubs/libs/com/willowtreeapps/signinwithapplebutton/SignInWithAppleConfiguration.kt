// Stands in for Sign in with Apple (com.willowtreeapps.signinwithapplebutton; the served 0.3 lacks
// the API the app calls): the settings the sign-in screens hand to the button. Apple's service
// can't be reached here, so nothing reads them beyond the button stand-in.
package com.willowtreeapps.signinwithapplebutton

class SignInWithAppleConfiguration private constructor(
    val clientId: String,
    val redirectUri: String,
    val responseType: ResponseType,
    val scope: Scope
) {
    enum class ResponseType { ALL }

    enum class Scope { ALL }

    class Builder {
        private var clientId = ""
        private var redirectUri = ""
        private var responseType = ResponseType.ALL
        private var scope = Scope.ALL

        fun clientId(clientId: String) = apply { this.clientId = clientId }

        fun redirectUri(redirectUri: String) = apply { this.redirectUri = redirectUri }

        fun responseType(responseType: ResponseType) = apply { this.responseType = responseType }

        fun scope(scope: Scope) = apply { this.scope = scope }

        fun build() = SignInWithAppleConfiguration(clientId, redirectUri, responseType, scope)
    }
}
