/*
 * Gives a user a second pet directly through the account/profile route, then drives the profile's
 * pet sheet. Picking row 1 and switching must show the second pet and store its id as the selected
 * profile. The other test opens the sheet, rotates the screen, and expects the restarted profile
 * to have no sheet, while a newly opened sheet lists the one pet.
 */
package com.lorvetor.setup

import com.lorvetor.views.fragments.profile.SelectCurrentProfileBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the profile, the pet sheet switches the current pet. (The choice right after
 * signing in with several pets is account's SignInTest.)
 */
@RunWith(RobolectricTestRunner::class)
class SwitchProfileTest : SetupTest() {

    @Test
    fun thePetSheetSwitchesToAnotherPetOfTheAccount() {
        val user = newUser("twopets")
        // The pet is created on the server before openHome, so the sheet's list loads both pets.
        val second = call("account/profile/", user.token, mapOf("pet_name" to "Second", "pet_type" to "1",
            "pet_username" to "${user.petUsername}_2")).getAsJsonObject("data").getAsJsonObject("created_profile")["pet_profile_id"].asString
        val home = openHome(user)
        val profile = home.profileScreen()
        val sheet = profile.petSheet()
        assertEquals(2, sheet.bindingObj.currentProfileRecycler.adapter!!.itemCount)
        sheet.bindingObj.currentProfileRecycler.clickRow(1)
        sheet.bindingObj.switchNowBtn.performClick()
        waitUntil { profile.bindingObj.profileData?.petName == "Second" }
        assertEquals(second, local.selectedProfile())
    }

    @Test
    fun thePetSheetClosesWhenTheScreenTurns() {
        val user = newUser("turnpets")
        openHome(user).profileScreen().petSheet()

        val profile = rotate().restarted().profileScreen()
        assertNull(profile.childFragmentManager.findFragmentByTag(SelectCurrentProfileBottomSheet::class.java.name))
        assertEquals(1, profile.petSheet().bindingObj.currentProfileRecycler.adapter!!.itemCount)
    }
}
