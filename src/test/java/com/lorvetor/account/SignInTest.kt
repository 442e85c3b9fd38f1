/*
 * Each test opens sign-in by launching with the signInUpdate extra, fills the screen's bound views
 * and waits on what the app does with the backend's answer. The number of pets decides the route:
 * none goes to profile setup, one goes to home, and two bring up a sheet to pick a profile before
 * home. Other tests cover the server's error messages, local validation, phone sign-in with the
 * code the backend recorded, and forgot password. Accounts are made on the backend beforehand with
 * unique emails.
 */
package com.lorvetor.account

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.lorvetor.R
import com.lorvetor.views.fragments.ForgotPasswordFragment
import com.lorvetor.views.fragments.otp.OtpFragment
import com.lorvetor.views.fragments.profile.SelectCurrentProfileBottomSheet
import com.lorvetor.views.fragments.signin.SignInFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign in with email and password, with the phone and its code, forgot password. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : AccountTest() {

    /**
     * Returns the activity together with the sign-in fragment, once that fragment's view exists.
     */
    private fun openSignIn() = launch { putExtra("signInUpdate", true) }.let { it to it.waitForScreen<SignInFragment>() }

    private fun SignInFragment.signInWith(email: String, password: String) {
        bindingObj.emailEditText.setText(email)
        bindingObj.passwordEditText.setText(password)
        // click() fails the test at once if the button has no listener.
        bindingObj.signupBtn.click()
    }

    @Test
    fun emailSignInWithOnePetOpensHomeAndSavesTheUser() {
        val email = emailAccount("one", "secret123", pets = 1)
        val (activity, screen) = openSignIn()
        screen.signInWith(email, "secret123")
        activity.waitForRoute(home)
        val saved = screen.localData()
        assertTrue(saved.isUserLoggedIn())
        assertEquals(email, saved.getUserData()!!.data.user.email)
        // With one pet, the saved selected profile must be that pet's profile id.
        assertEquals(saved.getUserData()!!.data.petProfiles[0].petProfileId, saved.getSelectedPetProfileId())
    }

    @Test
    fun anAccountWithoutPetsGoesToProfileSetup() {
        val email = emailAccount("nopet", "secret123")
        val (activity, screen) = openSignIn()
        screen.signInWith(email, "secret123")
        activity.waitForRoute(setup)
    }

    @Test
    fun severalPetsAskWhichProfileToUse() {
        val email = emailAccount("many", "secret123", pets = 2)
        val (activity, screen) = openSignIn()
        screen.signInWith(email, "secret123")
        // The sheet is assigned inside the polling lambda when it is found under its class-name
        // tag and its dialog is showing.
        lateinit var sheet: SelectCurrentProfileBottomSheet
        waitUntil {
            (screen.childFragmentManager.findFragmentByTag(SelectCurrentProfileBottomSheet::class.java.name) as SelectCurrentProfileBottomSheet?)
                ?.takeIf { it.dialog?.isShowing == true }?.also { sheet = it } != null
        }
        // The activity must not finish until a profile is chosen on the sheet.
        assertTrue(!activity.isFinishing)
        sheet.bindingObj.switchNowBtn.click()
        activity.waitForRoute(home)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val email = emailAccount("wrong", "secret123", pets = 1)
        val (activity, screen) = openSignIn()
        // The password differs from the real one only in its last digit. The awaited text is the
        // server's message.
        screen.signInWith(email, "secret124")
        waitUntil { activity.shows("The email or password is incorrect") }
        assertTrue(!activity.isFinishing)
        // A refused sign-in must leave nothing saved.
        assertTrue(!screen.localData().isUserLoggedIn())
    }

    @Test
    fun anEmptyFieldIsFlaggedAndNothingIsSent() {
        val (activity, screen) = openSignIn()
        // With both fields empty, the email field is flagged. The second click, with an email now
        // filled in, must flag the password field.
        screen.signInWith("", "")
        waitUntil { screen.bindingObj.emailInputLayout.error != null }
        screen.bindingObj.emailEditText.setText("a@example.com")
        screen.bindingObj.signupBtn.click()
        waitUntil { screen.bindingObj.passwordInputField.error != null }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun aNewPhoneNumberIsVerifiedByTheTextedCodeAndGoesToSetup() {
        // nanoTime modulo one billion gives at most nine digits, and padStart fills any shorter
        // remainder with leading 1s. For example, a remainder of 4567 becomes 111114567.
        val phone = (System.nanoTime() % 1_000_000_000L).toString().padStart(9, '1')
        val (activity, screen) = openSignIn()
        screen.bindingObj.phoneRadioBtn.performClick()
        screen.bindingObj.etPhone.setText(phone)
        screen.bindingObj.signupBtn.click()
        val otp = activity.waitForScreen<OtpFragment>()
        // The code the backend recorded as sent to this number.
        val code = backend.lastOtp(phone)
        // The SMS Retriever hands the text to the app as this broadcast.
        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            // A successful status plus a message text containing the code; the app should read the
            // code out of it.
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your Lorvetor code is $code\nFA+9qCX9VSu")
        }))
        // The pin field must hold exactly the code, which proves the broadcast was read.
        waitUntil { otp.view!!.findViewById<android.widget.EditText>(R.id.firstPinView).text.toString() == code }
        otp.view!!.findViewById<android.view.View>(R.id.verifyBtn).click()
        activity.waitForRoute(setup)
        // The number entered must be the one saved as the user's phone.
        assertEquals(phone, otp.localData().getUserData()!!.data.user.phoneNumber)
    }

    @Test
    fun aWrongCodeIsRefused() {
        val phone = (System.nanoTime() % 1_000_000_000L).toString().padStart(9, '2')
        val (activity, screen) = openSignIn()
        screen.bindingObj.phoneRadioBtn.performClick()
        screen.bindingObj.etPhone.setText(phone)
        screen.bindingObj.signupBtn.click()
        val otp = activity.waitForScreen<OtpFragment>()
        // Adding one modulo 10000 and padding to four digits always gives a different four-digit
        // code. For example, 0042 becomes 0043, and 9999 becomes 0000.
        val wrong = ((backend.lastOtp(phone).toInt() + 1) % 10_000).toString().padStart(4, '0')
        otp.view!!.findViewById<android.widget.EditText>(R.id.firstPinView).setText(wrong)
        otp.view!!.findViewById<android.view.View>(R.id.verifyBtn).click()
        waitUntil { activity.shows("The code is incorrect") }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun forgotPasswordSendsATemporaryPassword() {
        val email = emailAccount("forgot", "secret123", pets = 1)
        val (activity, screen) = openSignIn()
        screen.bindingObj.forgotPasswordBtn.click()
        val forgot = activity.waitForScreen<ForgotPasswordFragment>()
        forgot.bindingObj.emailEditText.setText(email)
        forgot.bindingObj.forgotPasswordBtn.click()
        // After sending, the app goes back to sign-in and shows the message naming the email.
        waitUntil { activity.screen() is SignInFragment && activity.shows("We have sent a temporary password to $email") }
    }

    @Test
    fun forgotPasswordForAnUnknownEmailShowsWhy() {
        val (activity, screen) = openSignIn()
        screen.bindingObj.forgotPasswordBtn.click()
        val forgot = activity.waitForScreen<ForgotPasswordFragment>()
        forgot.bindingObj.emailEditText.setText("nobody${System.nanoTime()}@example.com")
        forgot.bindingObj.forgotPasswordBtn.click()
        waitUntil { activity.shows("No account is registered with") }
        // An unknown email keeps the user on the forgot-password screen.
        assertTrue(activity.screen() is ForgotPasswordFragment)
    }
}
