/*
 * Three tests start the app from its launcher intent and poll the fragment in
 * R.id.fragment_container until the expected screen shows. A new user reaches onboarding. When the
 * backend is told to force an update, a dialog appears over the splash. An intent carrying the
 * signInUpdate extra goes to sign-in.
 */
package com.lorvetor

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.lorvetor.views.activities.MainActivity
import com.lorvetor.views.fragments.GetStartedFragment
import com.lorvetor.views.fragments.SplashFragment
import com.lorvetor.views.fragments.signin.SignInFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The app's start, from the launcher intent through the splash's app-settings check. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {

    private fun Activity.screen() =
        (this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * One backend serves the whole run, so the forced-update flag is cleared after every test;
     * otherwise later tests would stop at the splash.
     */
    @After
    fun noForcedUpdate() = backend.setForceUpdate(false)

    @Test
    fun newUserGoesFromTheSplashToOnboarding() {
        val activity = launch()
        assertTrue(activity is MainActivity)
        waitUntil { activity.screen() is GetStartedFragment }
    }

    @Test
    fun forcedUpdateStopsAtTheSplash() {
        backend.setForceUpdate(true)
        val activity = launch()
        waitUntil {
            // Only the latest dialog is checked, and only while it is showing. The comparison with
            // true turns a missing dialog into false, so polling continues.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                ?.let { texts(it).contains(context.getString(R.string.update_required_title)) } == true
        }
        // Checked after the dialog is up: the app must still be on the splash.
        assertTrue(activity.screen() is SplashFragment)
    }

    @Test
    fun signInUpdateOpensSignIn() {
        val activity = launch { putExtra("signInUpdate", true) }
        waitUntil { activity.screen() is SignInFragment }
    }
}
