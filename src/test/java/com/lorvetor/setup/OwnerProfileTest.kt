/*
 * Drives the owner editor opened from the pet's profile and checks what the backend stores.
 * openOwnerEditor taps the human view and waits for AddOwnerProfileFragment to have a view, and
 * owner reads the saved owner through owner_profile_detail for the user's pet. One test fills
 * every field, takes a picture and saves, then waits for the profile to show the name before it
 * reads the server; the other saves with only a name and expects the age warning, the editor still
 * on top and no owner name stored.
 */
package com.lorvetor.setup

import com.lorvetor.R
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.ownerprofile.AddOwnerProfileFragment
import com.lorvetor.views.fragments.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The owner's profile, opened from the pet's profile, saved with a photo. */
@RunWith(RobolectricTestRunner::class)
class OwnerProfileTest : SetupTest() {

    private fun openOwnerEditor(home: HomeActivity): AddOwnerProfileFragment {
        home.profileScreen().bindingObj.humanProfileView.performClick()
        // It waits for the view and not just the fragment, because type and click call
        // requireView.
        waitUntil { (home.screen() as? AddOwnerProfileFragment)?.view != null }
        return home.screen() as AddOwnerProfileFragment
    }

    private fun owner(user: com.lorvetor.homefeed.StandInUser) =
        call("account/owner_profile_detail/", user.token, mapOf("requested_pet_profile_id" to user.petId)).getAsJsonObject("data")

    @Test
    fun theOwnerIsSavedWithAPhotoAndShownOnTheProfile() {
        val user = newUser("hooman")
        val home = openHome(user)
        val editor = openOwnerEditor(home)
        editor.type(R.id.name_et, "Sam")
        editor.type(R.id.age_et, "30")
        editor.type(R.id.et_human_bio, "Dog person")
        editor.click(R.id.female_radio_btn)
        takePicture(home, editor.requireView().findViewById(R.id.human_pic))
        editor.click(R.id.save_btn)

        waitUntil { (home.screen() as? ProfileFragment)?.bindingObj?.tvHumanName?.text?.toString() == "Sam" }
        val saved = owner(user)
        assertEquals(listOf("Sam", "30", "Dog person", "1"),
            listOf("owner_name", "owner_age", "owner_bio", "owner_gender").map { saved[it].asString })
        assertTrue(saved["owner_profile_pic"].asString.isNotEmpty())
    }

    @Test
    fun anOwnerWithoutAnAgeIsNotSent() {
        val user = newUser("ageless")
        val home = openHome(user)
        val editor = openOwnerEditor(home)
        editor.type(R.id.name_et, "Sam")
        editor.click(R.id.save_btn)
        waitUntil { texts(home.window.decorView).contains("Please enter age") }
        assertTrue(home.screen() is AddOwnerProfileFragment)
        // An empty owner_name shows that the rejected save never reached the server, since
        // updateOwner stores whatever fields it receives.
        assertEquals("", owner(user)["owner_name"].asString)
    }
}
