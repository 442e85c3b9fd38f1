/*
 * Covers onboarding from launch through Get started and the intro slides to sign-up, and the
 * sign-up form itself. A successful sign-up passes two dialogs and lands on sign-in with the
 * credentials filled in. The terms link opens a web page. A short password, a mismatched
 * confirmation and unaccepted terms are each refused with no dialog showing. An email already on
 * the backend is refused by the server.
 */
package com.lorvetor.account

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.lorvetor.R
import com.lorvetor.views.fragments.GetStartedFragment
import com.lorvetor.views.fragments.intro.IntroFragment
import com.lorvetor.views.fragments.signin.SignInFragment
import com.lorvetor.views.fragments.signup.SignupFragment
import com.lorvetor.views.fragments.web_view.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Onboarding from the app's start, and signing up with an email. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest : AccountTest() {

    /** From the app's start through Get started and the intro's Skip to sign-up. */
    private fun openSignUp(): Pair<android.app.Activity, SignupFragment> {
        val activity = launch()
        val start = activity.waitForScreen<GetStartedFragment>()
        start.bindingObj.getStartedBtn.click()
        val intro = activity.waitForScreen<IntroFragment>()
        intro.view!!.findViewById<View>(R.id.skipBtn).click()
        // The Pair return type lets waitForScreen infer SignupFragment.
        return activity to activity.waitForScreen()
    }

    @Test
    fun onboardingShowsItsSlidesAndLeadsToSignUp() {
        val activity = launch()
        val start = activity.waitForScreen<GetStartedFragment>()
        // The button appears once the header and the picture have come in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, start.bindingObj.getStartedBtn.visibility)
        start.bindingObj.getStartedBtn.click()
        val intro = activity.waitForScreen<IntroFragment>()
        val pager = intro.bindingObject.viewpager
        assertEquals(4, pager.adapter!!.count)
        // Four clicks from the first slide end on the last one, index 3, so a click on the last
        // slide does not move past it or wrap around.
        repeat(4) { intro.bindingObject.viewRight.click() }
        assertEquals(3, pager.currentItem)
        intro.bindingObject.viewLeft.click()
        assertEquals(2, pager.currentItem)
        // Jumps straight to the last slide. The idle that follows lets the pager lay that page
        // out.
        pager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        // The pager also keeps neighbouring pages as children, each with its own getStartedBtn.
        // single takes the one visible button and fails if there is none or more than one.
        val getStarted = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<View>(R.id.getStartedBtn) }
            .single { it.visibility == View.VISIBLE }
        getStarted.click()
        activity.waitForScreen<SignupFragment>()
    }

    @Test
    fun signUpWithEmailThenSignInWithTheSavedCredentials() {
        val (activity, screen) = openSignUp()
        val email = uniqueEmail("new")
        with(screen.bindingObj) {
            usernameEditText.setText(email.substringBefore('@'))
            emailEditText.setText(email)
            passwordEditText.setText("secret123")
            confirmPasswordEditText.setText("secret123")
            termsConditionCheckbox.isChecked = true
            signupBbtn.click()
        }
        // The verify-email dialog and the question whether to save the credentials.
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.verifyEmailBtn) != null } }
        // Exactly one showing dialog holds dialogPositiveBtn, the save prompt. Accepting it is
        // what later fills in the sign-in fields.
        val save = ShadowDialog.getShownDialogs().single { it.isShowing && it.findViewById<View>(R.id.dialogPositiveBtn) != null }
        save.findViewById<View>(R.id.dialogPositiveBtn).click()
        // The verify-email dialog is still showing after the save prompt closes, and its button
        // leads to sign-in.
        ShadowDialog.getShownDialogs().single { it.isShowing && it.findViewById<View>(R.id.verifyEmailBtn) != null }
            .findViewById<View>(R.id.verifyEmailBtn).click()
        val signIn = activity.waitForScreen<SignInFragment>()
        assertEquals(email, signIn.bindingObj.emailEditText.text.toString())
        assertEquals("secret123", signIn.bindingObj.passwordEditText.text.toString())
        signIn.bindingObj.signupBtn.click()
        // The new account has no pets, so it is routed to profile setup.
        activity.waitForRoute(setup)
    }

    @Test
    fun theTermsLinkOpensTheTermsPage() {
        val (activity, screen) = openSignUp()
        val text = screen.bindingObj.privacyText.text as Spanned
        // Takes the clickable span that starts at the first occurrence of Terms. single fails if
        // no span starts there, or more than one does.
        text.getSpans(0, text.length, ClickableSpan::class.java).single { text.getSpanStart(it) == text.indexOf("Terms") }
            .onClick(screen.bindingObj.privacyText)
        val page = activity.waitForScreen<WebViewFragment>()
        assertEquals("https://legal.pawsite.example/terms_conditions/", shadowOf(page.bindingObj.webViewHelpAndSupport).lastLoadedUrl)
    }

    @Test
    fun aShortPasswordIsRefusedBeforeAnythingIsSent() {
        val (activity, screen) = openSignUp()
        with(screen.bindingObj) {
            usernameEditText.setText("short")
            emailEditText.setText(uniqueEmail("short"))
            // Seven characters is refused, while the nine of secret123 is accepted in the other
            // tests.
            passwordEditText.setText("secret1")
            confirmPasswordEditText.setText("secret1")
            termsConditionCheckbox.isChecked = true
            signupBbtn.click()
        }
        waitUntil { screen.bindingObj.passwordInputField.error != null }
        // No showing dialog is taken as the sign that nothing reached the backend.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun theConfirmationMustMatch() {
        // The username is left empty here, yet the error awaited is the confirmation's, compared
        // word for word.
        val (_, screen) = openSignUp()
        with(screen.bindingObj) {
            emailEditText.setText(uniqueEmail("match"))
            passwordEditText.setText("secret123")
            confirmPasswordEditText.setText("secret124")
            termsConditionCheckbox.isChecked = true
            signupBbtn.click()
        }
        waitUntil { screen.bindingObj.confirmPasswordInputField.error?.toString() == "Passwords doesn't matched." }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun theTermsMustBeAccepted() {
        val (activity, screen) = openSignUp()
        with(screen.bindingObj) {
            emailEditText.setText(uniqueEmail("terms"))
            passwordEditText.setText("secret123")
            confirmPasswordEditText.setText("secret123")
            // The terms checkbox is left unchecked.
            signupBbtn.click()
        }
        waitUntil { activity.shows("Please accept terms and conditions and privacy policy") }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun anEmailAlreadyRegisteredIsRefused() {
        val email = emailAccount("taken", "secret123")
        val (activity, screen) = openSignUp()
        with(screen.bindingObj) {
            // A fresh username, so the refusal can come only from the email, which emailAccount
            // registered beforehand.
            usernameEditText.setText("other${System.nanoTime()}")
            emailEditText.setText(email)
            passwordEditText.setText("secret123")
            confirmPasswordEditText.setText("secret123")
            termsConditionCheckbox.isChecked = true
            signupBbtn.click()
        }
        waitUntil { activity.shows("An account is already registered with $email") }
    }
}
