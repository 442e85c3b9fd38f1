/*
 * Robolectric tests that drive the profile screen against the API the tests call. Each test
 * creates users and data over HTTP with newUser and call before opening the home activity, so the
 * profile shows that data on its first load. Each test then taps views and polls with waitUntil
 * until the screen shows the expected state. Many checks read both the view bindings and the JSON
 * from profileOf, so the UI and the server must agree.
 */
package com.lorvetor.profile

import android.view.View

import com.lorvetor.views.fragments.profile.OwnerProfileBottomSheet
import com.lorvetor.views.fragments.profile.ProfilePostsFragment
import com.lorvetor.views.fragments.profile.follow_requests.ProfileOptionsBottomDialog
import com.lorvetor.views.fragments.profile.ProfileTaggedPostsFragment
import com.lorvetor.views.fragments.profile.adapter.ProfileTaggedFeedAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A profile, own or another's, with its owner; following; blocking and reporting. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : ProfileAppTest() {

    @Test
    fun theOwnProfileShowsThePetItsPostsTaggedPostsAndOwnerAndSwitchesPets() {
        val me = newUser("own")
        val friend = newUser("pal")
        newMediaPost(me, "beach day", "beach.jpg")
        // The friend's post tags my pet through a JSON-array string of pet ids. It should appear
        // only on my tagged tab, while my posts count stays at 1 from the beach post.
        call("post/", friend.token, mapOf("pet_profile_id" to friend.petId, "post_title" to "with my pal",
            "tagged_users" to "[${me.petId}]"))
        call("account/owner_profile/", me.token, mapOf("owner_name" to "Sam", "owner_age" to "30", "owner_gender" to "0", "owner_bio" to "Dog person"))
        // Adds a second pet to the same account and reads its id from data.created_profile. The
        // username gets a suffix so it differs from the first pet's. The swipe at the end expects
        // this pet to become the selected one.
        val second = call("account/profile/", me.token, mapOf("pet_name" to "Second", "pet_type" to "1",
            "pet_username" to "${me.petUsername}_two")).getAsJsonObject("data").getAsJsonObject("created_profile")["pet_profile_id"].asString
        val home = openHome(me)
        val profile = home.openProfileTab()
        with(profile.bindingObj) {
            assertEquals("Pet ${me.email.substringBefore('@')}", tvPetName.text.toString())
            assertEquals("@${me.petUsername}", tvName.text.toString())
            assertEquals("1", tvPosts.text.toString())
            // Own profile: edit, settings and schedule; no follow, chat or options.
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE),
                listOf(btnEditProfile, imgSettings, imgCalendar, btnFollow, btnChat, menuRight).map { it.visibility })
            // The owner's name is set over the API before the screen opens but may appear after
            // the pet fields, so the test polls for it instead of asserting at once.
            waitUntil { tvHumanName.text.toString() == "Sam" }
        }
        // The posts tab shows the pet's post, the tagged tab the post it is tagged in.
        val posts = profile.childFragmentManager.fragments.filterIsInstance<ProfilePostsFragment>().single()
        // The posts list fills asynchronously; one item matches the single media post made for me.
        waitUntil { posts.bindingObj.profilePostsRecycler.adapter?.itemCount == 1 }
        val tagged = profile.childFragmentManager.fragments.filterIsInstance<ProfileTaggedPostsFragment>().single()
        // Reads the titles from the tagged adapter's own list, so the test checks which post it
        // holds and not just a count.
        waitUntil { (tagged.bindingObj.profilePostsRecycler.adapter as ProfileTaggedFeedAdapter).mList.map { it.postTitle } == listOf("with my pal") }

        // A swipe across the picture moves to the account's next pet, which becomes the current one.
        fling(profile.bindingObj.imgProfile, toRight = true)
        // Polls because the next pet's profile loads after the swipe.
        waitUntil { profile.bindingObj.tvPetName.text.toString() == "Second" }
        // The swipe also saves the selection in local storage, beyond the screen.
        assertEquals(second, local.getSelectedPetProfileId())
    }

    @Test
    fun anotherPetsProfileShowsItsOwnerAndIsFollowedAndUnfollowed() {
        val me = newUser("fan")
        val star = newUser("star")
        // Only the owner name is set; the owner sheet's check depends on it.
        call("account/owner_profile/", star.token, mapOf("owner_name" to "Alex"))
        val home = openHome(me)
        val profile = home.openProfileOf(star)
        with(profile.bindingObj) {
            // Another's profile: follow and options; no edit, settings or schedule.
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE),
                listOf(btnFollow, menuRight, btnEditProfile, imgSettings, imgCalendar).map { it.visibility })
            assertEquals("Follow", btnFollow.text.toString())
            assertEquals(View.GONE, btnChat.visibility)
            // Its owner opens in a sheet.
            tap(humanProfileView)
            // Waits until the dialog is showing, because the sheet can be in the fragment list
            // before its dialog is up.
            waitUntil { profile.childFragmentManager.fragments.any { it is OwnerProfileBottomSheet && it.dialog?.isShowing == true } }
            profile.childFragmentManager.fragments.filterIsInstance<OwnerProfileBottomSheet>().single().let {
                waitUntil { it.bindingObj.tvOwnerName.text.toString() == "Alex" }
                it.dismiss()
            }

            tap(btnFollow)
            // The label changes only after the follow call returns, so the test polls. The
            // follower count then goes from 0 to 1, and chat appears.
            waitUntil { btnFollow.text.toString() == "Following" }
            assertEquals("1", tvFollowers.text.toString())
            assertEquals(View.VISIBLE, btnChat.visibility)
            // Checks from the follower's side that the API records the follow as SUPPORTING.
            assertEquals("SUPPORTING", profileOf(me, star).getAsJsonObject("pet_profile")["follow_status"].asString)

            // A second tap on the same button unfollows, and the count returns to 0.
            tap(btnFollow)
            waitUntil { btnFollow.text.toString() == "Follow" }
            assertEquals("0", tvFollowers.text.toString())
            assertEquals("NOT_SUPPORTING", profileOf(me, star).getAsJsonObject("pet_profile")["follow_status"].asString)
        }
    }

    @Test
    fun aPrivateProfileHidesItsPostsAndAFollowBecomesARequest() {
        val me = newUser("curious")
        val shy = newUser("shy")
        // The account is made private before the post and before the screen opens, so the profile
        // loads as private.
        makePrivate(shy)
        newPost(shy, "secret walk")
        val home = openHome(me)
        val profile = home.openProfileOf(shy)
        with(profile.bindingObj) {
            waitUntil { layAccountPrivate.visibility == View.VISIBLE }
            assertEquals(View.GONE, profilePostViewpager.visibility)
            tap(btnFollow)
            // On a private account a follow becomes a pending request: the label reads Requested
            // and the API reports REQUESTED.
            waitUntil { btnFollow.text.toString() == "Requested" }
            assertEquals("REQUESTED", profileOf(me, shy).getAsJsonObject("pet_profile")["follow_status"].asString)
            // Its followers stay closed until the request is accepted.
            tap(tvFollowers)
            // Gives 300 ms for any navigation to happen; the screen must still be the profile
            // afterwards.
            elapse(300)
            assertTrue(home.screen() === profile)
        }
    }

    @Test
    fun aPetIsBlockedUnblockedAndReportedFromItsProfile() {
        val me = newUser("judge")
        val rude = newUser("rude")
        val home = openHome(me)
        val profile = home.openProfileOf(rude)
        // Opens the options dialog from the menu and returns it. single() fails if an earlier
        // dialog is still attached, which is why the test waits for none before each reopen.
        fun options(): ProfileOptionsBottomDialog {
            tap(profile.bindingObj.menuRight)
            waitUntil { profile.childFragmentManager.fragments.any { it is ProfileOptionsBottomDialog } }
            return profile.childFragmentManager.fragments.filterIsInstance<ProfileOptionsBottomDialog>().single()
        }
        // Queries the API on every call, so it can be polled.
        fun blocked() = profileOf(me, rude).getAsJsonObject("pet_profile")["block_status"].asBoolean

        // In this dialog editPostBtn is the block toggle, and its label shows the current state.
        options().bindingObj.editPostBtn.let { assertEquals("Block", it.text.toString()); tap(it) }
        // Both the API and the profile's bound data must show the block before the test moves on.
        waitUntil { blocked() && profile.bindingObj.profileData!!.block_status }
        waitUntil { profile.childFragmentManager.fragments.none { it is ProfileOptionsBottomDialog } }
        options().bindingObj.editPostBtn.let { assertEquals("Unblock", it.text.toString()); tap(it) }
        waitUntil { !blocked() && !profile.bindingObj.profileData!!.block_status }

        waitUntil { profile.childFragmentManager.fragments.none { it is ProfileOptionsBottomDialog } }
        // deletePostBtn is the report action here.
        options().bindingObj.deletePostBtn.let { assertEquals("Report", it.text.toString()); tap(it) }
        // Checks the report by sending the same report again. Each poll repeats the report until
        // the API answers "already reported".
        waitUntil {
            call("post/report_block/", me.token, mapOf("pet_profile_id" to me.petId, "report_pet_id" to rude.petId,
                "report_type" to "1"))["message"].asString.contains("already reported")
        }
    }
}
