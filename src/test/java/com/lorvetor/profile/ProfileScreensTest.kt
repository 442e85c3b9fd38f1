/*
 * Walks the profile tab's screens as a user would. Each test prepares users and their follows,
 * requests, blocks or profile fields over the backend's HTTP API, opens home signed in and reaches
 * a screen by taps. After acting on the screen, it checks both the UI and the backend's own
 * record, through profileOf or a direct call. Taps go through tap, which waits for a listener, or
 * safeTap, which first lets the clock pass the one-second tap guard. List rows come from row,
 * which lays the list out until that row exists.
 */
package com.lorvetor.profile

import android.view.View
import com.lorvetor.R
import com.lorvetor.databinding.BlockedProfileItemBinding
import com.lorvetor.databinding.FollowRequestItemBinding
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.ChangePasswordFragment
import com.lorvetor.views.fragments.profile.blocked_users.BlockedUsersFragment
import com.lorvetor.views.fragments.profile.edit_profile.EditProfileFragment
import com.lorvetor.views.fragments.profile.follow_requests.FollowRequestsFragment
import com.lorvetor.views.fragments.profile.followers_following.FollowersFollowingFragment
import com.lorvetor.views.fragments.profile.profile_settings.ProfileSettingsFragment
import com.lorvetor.views.fragments.web_view.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The lists, requests and blocks, editing, settings, the password. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest : ProfileAppTest() {

    /**
     * Settings are reached from the profile tab's settings icon; the returned screen already has
     * its profile data loaded.
     */
    private fun HomeActivity.openSettings(): ProfileSettingsFragment {
        tap(openProfileTab().bindingObj.imgSettings)
        return waitFor<ProfileSettingsFragment>().also { s -> waitUntil { s.bindingObj.profileData != null } }
    }

    @Test
    fun followersAndFollowingAreListedAndAFollowedPetIsUnfollowedThere() {
        val me = newUser("lists")
        val fan = newUser("fan")
        val star = newUser("star")
        follow(fan, me)
        follow(me, star)
        val home = openHome(me)
        // Tapping the followers count opens the shared followers/following list, titled for
        // followers.
        tap(home.openProfileTab().bindingObj.tvFollowers)
        val followers = home.waitFor<FollowersFollowingFragment>()
        assertEquals(context.getString(R.string.followers), followers.bindingObj.tvTitle.text.toString())
        // fan is the only follower, so row 0 belongs to fan.
        assertEquals("@${fan.petUsername}", followers.bindingObj.rvFollowersFollowing.row<FollowRequestItemBinding>().userName.text.toString())
        // safeTap for the next taps of this flow, since a tap within a second of the last one is
        // ignored.
        safeTap(followers.bindingObj.imgToolbarBack)

        tap(home.profileScreen().bindingObj.tvFollowing)
        val following = home.waitFor<FollowersFollowingFragment>()
        val row = following.bindingObj.rvFollowersFollowing.row<FollowRequestItemBinding>()
        assertEquals("@${star.petUsername}", row.userName.text.toString())
        // On the following list, a followed pet's button reads Unfollow, and tapping it unfollows.
        assertEquals("Unfollow", row.tvAccept.text.toString())
        safeTap(row.tvAccept)
        // Once the only row is gone the list's message shows, which marks the unfollow as done.
        waitUntil { following.bindingObj.errorMsgTxt.visibility == View.VISIBLE }
        // The backend confirms that me no longer follows star.
        assertEquals("NOT_SUPPORTING", profileOf(me, star).getAsJsonObject("pet_profile")["follow_status"].asString)
    }

    @Test
    fun aFollowRequestIsAcceptedAndABlockedPetUnblockedFromSettings() {
        val me = newUser("popular")
        val fan = newUser("asker")
        val rude = newUser("rude")
        // With me private, fan's follow becomes a pending request, which is what the requests list
        // later shows.
        makePrivate(me)
        follow(fan, me)
        // This report_block call from me against rude puts rude on me's blocked list, as the
        // blocked screen below expects.
        call("post/report_block/", me.token, mapOf("pet_profile_id" to me.petId, "report_pet_id" to rude.petId, "report_type" to "2"))
        val home = openHome(me)
        tap(home.openSettings().bindingObj.tvFollowRequests)
        val requests = home.waitFor<FollowRequestsFragment>()
        val request = requests.bindingObj.rvFollowRequests.row<FollowRequestItemBinding>()
        assertEquals("@${fan.petUsername}", request.userName.text.toString())
        safeTap(request.tvAccept)
        // An accepted request leaves the list.
        waitUntil { requests.bindingObj.rvFollowRequests.adapter!!.itemCount == 0 }
        // From fan's side, me is now followed.
        assertEquals("SUPPORTING", profileOf(fan, me).getAsJsonObject("pet_profile")["follow_status"].asString)
        safeTap(requests.bindingObj.imgToolbarBack)

        tap(home.waitFor<ProfileSettingsFragment>().bindingObj.tvBlockedUsers)
        val blocked = home.waitFor<BlockedUsersFragment>()
        val row = blocked.bindingObj.rvBlockedUsers.row<BlockedProfileItemBinding>()
        // The row's petBreed view holds the blocked pet's @username.
        assertEquals("@${rude.petUsername}", row.petBreed.text.toString())
        safeTap(row.tvUnblock)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The unblock goes through on the confirmation dialog's negative button, as the next
        // checks require.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogNegativeBtn).performClick()
        waitUntil { blocked.bindingObj.rvBlockedUsers.adapter!!.itemCount == 0 }
        assertFalse(profileOf(me, rude).getAsJsonObject("pet_profile")["block_status"].asBoolean)
    }

    @Test
    fun aFollowRequestIsAcceptedAfterAVisitToTheAskersProfile() {
        val me = newUser("sought")
        val fan = newUser("visitor")
        makePrivate(me)
        follow(fan, me)
        val home = openHome(me)
        tap(home.openSettings().bindingObj.tvFollowRequests)
        val requests = home.waitFor<FollowRequestsFragment>()
        safeTap(requests.bindingObj.rvFollowRequests.row<FollowRequestItemBinding>().petProfilePic)
        home.profileScreen()
        home.onBackPressed()
        // Back returns to the same requests fragment object with its view rebuilt, so the row
        // binding is fetched again below.
        waitUntil { home.screen() === requests && requests.view != null }
        safeTap(requests.bindingObj.rvFollowRequests.row<FollowRequestItemBinding>().tvAccept)
        waitUntil { requests.bindingObj.rvFollowRequests.adapter!!.itemCount == 0 }
        assertEquals("SUPPORTING", profileOf(fan, me).getAsJsonObject("pet_profile")["follow_status"].asString)
    }

    @Test
    fun thePetProfileIsEditedWithANewPhotoAndTheProfileShowsIt() {
        val me = newUser("edit")
        // Profile fields are set on the backend before the app starts, so the edit screen opens
        // already filled in.
        call("account/profile/", me.token, mapOf("pet_profile_id" to me.petId, "profile_picture_path" to backend.httpUrl() + "media/old.png",
            "pet_breed" to "Beagle", "pet_gender" to "0", "pet_info" to "Loves walks", "date_of_birth" to "2020-03-05"), "PATCH")
        val home = openHome(me)
        tap(home.openProfileTab().bindingObj.btnEditProfile)
        val edit = home.waitFor<EditProfileFragment>()
        waitUntil { edit.bindingObj.selectedBreedTxt.text.toString() == "Beagle" }
        // The date of birth is split over three views; joined, they give back the stored
        // 2020-03-05.
        assertEquals("2020-03-05", edit.bindingObj.run { "${yearTxt.text}-${monthTxt.text}-${dateTxt.text}" })
        // takePicture runs the chooser, camera, crop and filter steps, leaving a new picture on
        // the edit screen.
        takePicture(home, edit.bindingObj.imgProfile)
        edit.bindingObj.petnameEditText.setText("Rex")
        tap(edit.bindingObj.imgSaveProfile)

        waitUntil { home.profileScreen().bindingObj.tvPetName.text.toString() == "Rex" }
        val pet = profileOf(me, me).getAsJsonObject("pet_profile")
        assertEquals("Rex", pet["pet_name"].asString)
        assertEquals("Beagle", pet["pet_breed"].asString)
        // The new photo was uploaded in place of old.png, so its path now lies under
        // media/profile/.
        assertTrue(pet["profile_picture_path"].asString.startsWith(backend.httpUrl() + "media/profile/"))
    }

    @Test
    fun settingsAreChangedAndKeptAndTheirLinksOpen() {
        val me = newUser("settings")
        val home = openHome(me)
        var settings = home.openSettings()
        // A new pet starts at position 0 of the visibility group.
        assertEquals(0, settings.bindingObj.buttonGroupPublicPrivate.position)
        // Two changes, the second made before the app has the first one's answer: both are kept.
        fun saved() = call("account/profile/setting/", me.token, mapOf("pet_profile_id" to me.petId))
            .getAsJsonObject("data").getAsJsonObject("pet_profile_setting")
        settings.bindingObj.buttonGroupPublicPrivate.getChildAt(1).performClick()
        // Polls the backend directly with plain sleeps until the first change lands, then makes
        // the second.
        while (saved()["account_visibility"].asString != "2") Thread.sleep(20)
        settings.bindingObj.buttonGroupDogSitting.getChildAt(0).performClick()
        waitUntil { !saved()["dog_sitting_status"].asBoolean }
        // The dog-sitting change must not undo the visibility change.
        assertEquals("2", saved()["account_visibility"].asString)

        settings.bindingObj.imgToolbarBack.performClick()
        // Reopening the screen loads the settings again, so position 1 shows the backend kept the
        // change.
        settings = home.openSettings()
        assertEquals(1, settings.bindingObj.buttonGroupPublicPrivate.position)
        tap(settings.bindingObj.tvPrivacyPolicy)
        val page = home.waitFor<WebViewFragment>()
        // The privacy-policy link loads its page in the app's web view.
        assertEquals("https://legal.pawsite.example/privacy_policy/",
            shadowOf(page.bindingObj.webViewHelpAndSupport).lastLoadedUrl)
    }

    /**
     * Types the old password, then the new one twice so the confirmation matches.
     * forgotPasswordBtn is the button that submits on this screen.
     */
    private fun HomeActivity.changePassword(old: String, new: String): ChangePasswordFragment {
        tap(openSettings().bindingObj.tvChangePassword)
        return waitFor<ChangePasswordFragment>().apply {
            bindingObj.passwordEditText.setText(old)
            bindingObj.newPasswordEditText.setText(new)
            bindingObj.confirmPasswordEditText.setText(new)
            tap(bindingObj.forgotPasswordBtn)
        }
    }

    @Test
    fun thePasswordIsChangedFromSettings() {
        val me = newUser("pw")
        val home = openHome(me)
        home.changePassword(me.password, "secret456")
        // On success the app goes back to settings.
        waitUntil { home.screen() is ProfileSettingsFragment }
        // The new password now signs in on the backend.
        assertTrue(signIn(me.email, "secret456")["valid"].asBoolean)
    }

    @Test
    fun aWrongOldPasswordIsRefusedWithTheServersMessage() {
        val me = newUser("pwbad")
        val home = openHome(me)
        home.changePassword("wrong1234", "secret456")
        // The server's refusal text shows in the activity or in its dialog.
        waitUntil { shown(home).any { it.contains("The old password is incorrect") } }
        assertTrue(home.screen() is ChangePasswordFragment)
        // The old password still signs in, so nothing was changed.
        assertTrue(signIn(me.email, me.password)["valid"].asBoolean)
    }
}
