// Stands in for the Facebook SDK's LoginManager. Logging in opens the stand-in login screen
// (com.facebook.FacebookActivity) for a result; the access token it answers with becomes the
// current one and goes to the registered callback, and a screen closed without one is a cancel.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.Callbacks
import com.facebook.FacebookActivity
import com.facebook.FacebookCallback

class LoginManager private constructor() {

    var loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK

    fun logInWithReadPermissions(fragment: Fragment, permissions: Collection<String>) =
        fragment.startActivityForResult(Intent(fragment.requireContext(), FacebookActivity::class.java), REQUEST_CODE)

    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>) =
        activity.startActivityForResult(Intent(activity, FacebookActivity::class.java), REQUEST_CODE)

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        (callbackManager as Callbacks).byRequestCode[REQUEST_CODE] = { resultCode, data ->
            val token = data?.getStringExtra(FacebookActivity.ACCESS_TOKEN)
            if (resultCode == Activity.RESULT_OK && token != null) {
                val accessToken = AccessToken(token)
                AccessToken.setCurrentAccessToken(accessToken)
                callback.onSuccess(LoginResult(accessToken))
            } else {
                callback.onCancel()
            }
        }
    }

    fun logOut() = AccessToken.setCurrentAccessToken(null)

    companion object {
        /** The request code of the login screen, as the SDK numbers it. */
        private const val REQUEST_CODE = 0xface
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
