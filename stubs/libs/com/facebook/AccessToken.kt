// Stands in for the Facebook SDK's AccessToken: the token the login stand-in hands back, and the
// one the app is logged in with, kept for the process as the SDK keeps it.
package com.facebook

class AccessToken(val token: String) {

    companion object {
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken() = current

        @JvmStatic
        fun setCurrentAccessToken(accessToken: AccessToken?) {
            current = accessToken
        }
    }
}
