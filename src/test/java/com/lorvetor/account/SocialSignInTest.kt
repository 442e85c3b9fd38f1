package com.lorvetor.account

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lorvetor.views.fragments.signin.SignInFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** Jobs 9, 10 and 11: signing in with Google, Facebook and Apple. */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest : AccountTest() {

    private fun openSignIn() = launch { putExtra("signInUpdate", true) }.let { it to it.waitForScreen<SignInFragment>() }

    /** The sign-in screen the service's activity was started for gets [data] back, as Android hands it over. */
    private fun Activity.answer(data: Intent) {
        val request = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, data)
    }

    @Test
    fun googleSignsInANewUserAndGoesToSetup() {
        val (activity, screen) = openSignIn()
        screen.bindingObj.ivGoogle.click()
        val email = uniqueEmail("google")
        val account = GoogleSignInAccount.zab(
            """{"id":"${System.nanoTime()}","tokenId":"$email","email":"$email","displayName":"Rex Owner",
               "givenName":"Rex","familyName":"Owner","expirationTime":${System.currentTimeMillis() / 1000 + 3600},
               "obfuscatedIdentifier":"${email.hashCode()}","grantedScopes":["email","profile"]}"""
        )
        activity.answer(Intent().putExtra("googleSignInAccount", account))
        activity.waitForRoute(setup)
    }

    @Test
    fun facebookSignsInTheAccountWithThatEmail() {
        val email = emailAccount("fb", "secret123", pets = 1)
        val (activity, screen) = openSignIn()
        screen.bindingObj.ivFb.click()
        val started = shadowOf(activity).peekNextStartedActivityForResult().intent
        val request = started.getBundleExtra("com.facebook.LoginFragment:Request")!!
            .getParcelable<android.os.Parcelable>("request")
        val token = AccessToken(email, "000000000000000", "1", listOf("email"), null, null, null, Date(System.currentTimeMillis() + 3_600_000), null, null)
        val resultClass = Class.forName("com.facebook.login.LoginClient\$Result")
        val result = resultClass.getDeclaredMethod("createTokenResult", request!!.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as android.os.Parcelable
        activity.answer(Intent().putExtra("com.facebook.LoginFragment:Result", result))
        activity.waitForRoute(home)
    }

    @Test
    fun appleSignsInWithTheAppleId() {
        val email = emailAccount("apple", "secret123", pets = 1)
        val (activity, screen) = openSignIn()
        screen.bindingObj.ivApple.click()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        findEditText(dialog.window!!.decorView)!!.setText(email)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).click()
        activity.waitForRoute(home)
    }

    private fun findEditText(view: android.view.View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }
}
