package com.lorvetor.setup

import android.app.Activity
import android.view.View
import com.lorvetor.R
import com.lorvetor.views.activities.SetupProfileActivity
import com.lorvetor.views.fragments.completeprofile.SelectProfileTypeFragment
import com.lorvetor.views.fragments.profile.edit_profile.EditProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Another pet is added from the profile's pet sheet, and the profile reloads. */
@RunWith(RobolectricTestRunner::class)
class AddPetTest : SetupTest() {

    @Test
    fun theProfileSheetAddsAPetAndTheProfileReloads() {
        val user = newUser("adder")
        val home = openHome(user)
        val profile = home.profileScreen()
        profile.petSheet().bindingObj.addNewPostBtn.performClick()

        val setup = next(home, SetupProfileActivity::class.java)
        assertTrue(setup.intent.getBooleanExtra("addingNewProfile", false))
        // An extra pet can be left with back, not skipped or signed out of.
        val type = setup.waitFor<SelectProfileTypeFragment>()
        assertEquals(View.VISIBLE, type.bindingObj.backBtn.visibility)
        assertEquals(View.GONE, type.bindingObj.skipBtn.visibility)
        completeSetup(setup, R.id.cat_img, "Tom", "tom_${user.petUsername}")
        waitUntil { setup.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(setup).resultCode)

        val pets = pets(user.email)
        assertEquals(2, pets.size)
        val tom = pets.single { it["pet_name"].asString == "Tom" }["pet_profile_id"].asString
        assertEquals("0", petProfile(user.token, tom)["pet_type"].asString)
        assertEquals(tom, local.selectedProfile())
        // The result reloads the profile, now the new pet's.
        shadowOf(home).receiveResult(setup.intent, Activity.RESULT_OK, null)
        waitUntil { profile.bindingObj.profileData?.petName == "Tom" }

        // Tom was set up with an age and no birth date: Edit profile shows the age and saves a change.
        profile.bindingObj.btnEditProfile.performClick()
        waitUntil { (home.screen() as? EditProfileFragment)?.view != null }
        val edit = home.screen() as EditProfileFragment
        assertEquals("2", edit.bindingObj.petAge.text.toString())
        edit.bindingObj.petnameEditText.setText("Tommy")
        edit.bindingObj.imgSaveProfile.performClick()
        waitUntil { petProfile(user.token, tom)["pet_name"].asString == "Tommy" }
    }
}
