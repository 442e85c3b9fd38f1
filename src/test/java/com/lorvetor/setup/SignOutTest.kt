/*
 * Checks both ways out of a session: the sign-out button on the setup's first step, and the
 * settings' sign-out with its confirm dialog. assertSignedOut waits for MainActivity to start from
 * the given activity with signInUpdate set. It then expects the local session gone, the old
 * activity finishing and the old token refused by the server. Each test reads the token before
 * signing out, because signing out clears the session that holds it.
 */
package com.lorvetor.setup

import android.app.Activity
import android.view.View
import com.lorvetor.R
import com.lorvetor.views.activities.MainActivity
import com.lorvetor.views.activities.SetupProfileActivity
import com.lorvetor.views.fragments.completeprofile.SelectProfileTypeFragment
import com.lorvetor.views.fragments.profile.profile_settings.ProfileSettingsFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Signing out, from the profile setup and from the profile's settings. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest : SetupTest() {

    /** The session's token is refused and cleared, and the sign-in opens in place of [from]. */
    private fun assertSignedOut(from: Activity, token: String) {
        val main = next(from, MainActivity::class.java)
        assertTrue(main.intent.getBooleanExtra("signInUpdate", false))
        assertFalse(local.isUserLoggedIn())
        assertTrue(from.isFinishing)
        // Calling the server with the old token shows that it was revoked there, not only
        // forgotten by the app.
        assertFalse(call("account/profile/detail/", token)["valid"].asBoolean)
    }

    private fun sessionToken() = local.getUserData()!!.data.authorization.accessToken

    @Test
    fun signingOutOfTheSetupClearsTheSessionAndOpensSignIn() {
        saveSession(newAccount("leaver"))
        val setup = next(launch(), SetupProfileActivity::class.java)
        val token = sessionToken()
        setup.waitFor<SelectProfileTypeFragment>().click(R.id.signout)
        assertSignedOut(setup, token)
        assertTrue(local.selectedProfile().isEmpty())
    }

    @Test
    fun signingOutFromTheSettingsAsksFirstThenOpensSignIn() {
        val home = openHome(newUser("settler"))
        val token = sessionToken()
        home.profileScreen().bindingObj.imgSettings.performClick()
        waitUntil { (home.screen() as? ProfileSettingsFragment)?.view != null }
        home.screen()!!.click(R.id.signupBtn)
        // Takes the last shown dialog that has the positive button, so any other dialog open at
        // the same time is passed over.
        fun confirm() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.dialogPositiveBtn) != null }
        waitUntil { confirm() != null }
        confirm()!!.findViewById<View>(R.id.dialogPositiveBtn).performClick()
        assertSignedOut(home, token)
        assertTrue(local.selectedProfile().isEmpty())
    }
}
