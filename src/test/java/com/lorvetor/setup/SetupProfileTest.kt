/*
 * Starts the app with a saved session for an account that has no pet, so the splash leads to
 * SetupProfileActivity, then walks the setup steps. The full run ends at HomeActivity and checks
 * the server's single pet, its dog type "1" and colour, the profile-created flag and the selected
 * profile. The other two runs stop at the name or info step and expect a warning text while that
 * step stays on top. nameStep always picks the dog before it reaches the name step.
 */
package com.lorvetor.setup

import com.lorvetor.R
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.activities.SetupProfileActivity
import com.lorvetor.views.fragments.completeprofile.PetInfoFragment
import com.lorvetor.views.fragments.completeprofile.PetNameFragment
import com.lorvetor.views.fragments.completeprofile.SelectProfileTypeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new account sets up its first pet, from the app's start to the home screen; and the
 * checks its steps make.
 */
@RunWith(RobolectricTestRunner::class)
class SetupProfileTest : SetupTest() {

    /** The app started signed in as a new account: the splash opens the setup. */
    private fun openSetup(account: NewAccount): SetupProfileActivity {
        // The session is saved before launch, so the started app finds itself signed in.
        saveSession(account)
        return next(launch(), SetupProfileActivity::class.java)
    }

    /** The name step, with the dog chosen before it. */
    private fun nameStep(setup: SetupProfileActivity): PetNameFragment {
        val type = setup.waitFor<SelectProfileTypeFragment>()
        type.click(R.id.dog_img)
        type.click(R.id.next_btn)
        return setup.waitFor()
    }

    private fun shown(setup: SetupProfileActivity) = texts(setup.window.decorView)

    @Test
    fun aNewAccountSetsUpItsPetAndGoesHome() {
        val account = newAccount("setup")
        val setup = openSetup(account)
        // The username reuses the email's local part, which newAccount makes unique with a
        // nanoTime suffix, so repeated runs don't collide.
        completeSetup(setup, R.id.dog_img, "Rex", "rex_${account.email.substringBefore('@')}")
        next(setup, HomeActivity::class.java)

        val pet = pets(account.email).single()
        assertEquals("Rex", pet["pet_name"].asString)
        val profile = petProfile(account.token, pet["pet_profile_id"].asString)
        assertEquals("1", profile["pet_type"].asString)
        assertTrue(profile["pet_color_name"].asString.isNotEmpty())
        assertTrue(local.getUserData()!!.data.user.isProfileCreated)
        assertEquals(pet["pet_profile_id"].asString, local.selectedProfile())
    }

    @Test
    fun aTakenUserNameKeepsTheNameStep() {
        // newUser already owns a pet, so its pet username is taken on the server and validateNames
        // replies with the message awaited below.
        val owner = newUser("owner")
        val setup = openSetup(newAccount("second"))
        val name = nameStep(setup)
        name.type(R.id.pet_name, "Max")
        name.type(R.id.pet_user_name, owner.petUsername)
        takePicture(setup, name.bindingObj.petPic)
        name.click(R.id.next_btn)
        waitUntil { shown(setup).contains("The username ${owner.petUsername} is taken") }
        assertTrue(setup.step() is PetNameFragment)
    }

    @Test
    fun theInfoStepAsksForABreed() {
        val account = newAccount("nobreed")
        val setup = openSetup(account)
        val name = nameStep(setup)
        name.type(R.id.pet_name, "Bo")
        name.type(R.id.pet_user_name, "bo_${account.email.substringBefore('@')}")
        takePicture(setup, name.bindingObj.petPic)
        // Unlike completeSetup, no breed is chosen here, so Next must stop on the breed warning.
        name.click(R.id.next_btn)
        val info = setup.waitFor<PetInfoFragment>()
        info.type(R.id.pet_age, "3")
        info.type(R.id.pet_bio, "Sleeps a lot")
        info.click(R.id.next_btn)
        waitUntil { shown(setup).contains("Please select your pet breed") }
        assertTrue(setup.step() is PetInfoFragment)
    }
}
