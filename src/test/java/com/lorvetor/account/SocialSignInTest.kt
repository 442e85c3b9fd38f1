/*
 * Drives the sign-in screen under Robolectric through its Google, Facebook and Apple buttons and
 * checks where the app routes afterwards. openSignIn launches the activity with the signInUpdate
 * extra and pairs it with its SignInFragment. A Google or Facebook tap starts an activity for
 * result; serviceScreen builds that activity from the recorded intent, and answer fills in its
 * email, taps a button and passes the result back to the app. Apple instead shows an AlertDialog
 * that the test fills in and confirms directly.
 */
package com.lorvetor.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.lorvetor.views.fragments.signin.SignInFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Signing in with Google, Facebook and Apple, each through its stand-in. */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest : AccountTest() {

    /**
     * Returning a pair lets each test destructure the activity and its SignInFragment in one line.
     */
    private fun openSignIn() = launch { putExtra("signInUpdate", true) }.let { it to it.waitForScreen<SignInFragment>() }

    /**
     * Walks depth first with each view ahead of its children, so a search over a window's decor
     * view reaches every nested field and button; a plain View gives a one-element list.
     */
    private fun View.withDescendants(): List<View> = listOf(this) +
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).withDescendants() } else emptyList()

    /** The service's sign-in screen that this activity started, opened as Android opens it. */
    private fun Activity.serviceScreen(): Activity {
        // Robolectric removes the recorded start as it hands it out, so each tap's screen can be
        // taken only once.
        val started = shadowOf(this).nextStartedActivityForResult.intent
        // The activity class is loaded from the intent's component name; setup() then runs it
        // through create, start and resume.
        return Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started).setup().get()
    }

    /**
     * single() throws unless the screen has exactly one EditText.
     */
    private fun Activity.emailField() = window.decorView.withDescendants().filterIsInstance<EditText>().single()

    /** Types [email] on this sign-in screen and taps [button]; once the screen is done, Android hands its answer to [app]. */
    private fun Activity.answer(app: Activity, email: String, button: String = "Continue") {
        emailField().setText(email)
        window.decorView.withDescendants().filterIsInstance<Button>().single { it.text == button }.click()
        // The result goes back only when the tap made the screen finish; a refused email leaves it
        // open and the app receives nothing, which the empty-email test checks.
        if (isFinishing) shadowOf(app).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
    }

    @Test
    fun googleSignsInANewUserAndGoesToSetup() {
        val (activity, screen) = openSignIn()
        screen.bindingObj.ivGoogle.click()
        activity.serviceScreen().answer(activity, uniqueEmail("google"))
        // The address from uniqueEmail belongs to no account yet, so the flow ends at setup rather
        // than home.
        activity.waitForRoute(setup)
    }

    @Test
    fun googleRefusesAnEmptyEmailAndACancelSignsNobodyIn() {
        val (activity, screen) = openSignIn()
        screen.bindingObj.ivGoogle.click()
        val google = activity.serviceScreen()
        google.answer(activity, "")
        assertFalse(google.isFinishing)
        assertNotNull(google.emailField().error)
        // Cancel finishes the service screen, so its result reaches the app; the test then idles
        // the main looper and checks that the same fragment is still shown and the loader is not
        // true.
        google.answer(activity, uniqueEmail("google"), "Cancel")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.screen() === screen && !activity.isFinishing)
        assertNotEquals(true, screen.mViewModel.loader.value)
    }

    @Test
    fun facebookSignsInTheAccountWithThatEmail() {
        // The account exists with one pet before sign-in, so this address leads to home instead of
        // setup.
        val email = emailAccount("fb", "secret123", pets = 1)
        val (activity, screen) = openSignIn()
        screen.bindingObj.ivFb.click()
        activity.serviceScreen().answer(activity, email)
        activity.waitForRoute(home)
    }

    @Test
    fun appleSignsInWithTheAppleId() {
        val email = emailAccount("apple", "secret123", pets = 1)
        val (activity, screen) = openSignIn()
        screen.bindingObj.ivApple.click()
        // No activity is started here, so nothing passes through receiveResult.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.window!!.decorView.withDescendants().filterIsInstance<EditText>().single().setText(email)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).click()
        activity.waitForRoute(home)
    }
}
