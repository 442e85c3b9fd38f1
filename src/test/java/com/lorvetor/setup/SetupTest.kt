package com.lorvetor.setup

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorvetor.R
import com.lorvetor.homefeed.HomeFeedTest
import com.lorvetor.models.signin.SignIn
import com.lorvetor.network.repos.RepoHelper
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.activities.SetupProfileActivity
import com.lorvetor.views.fragments.profile.ProfileFragment
import com.lorvetor.views.fragments.profile.SelectCurrentProfileBottomSheet
import com.lorvetor.views.fragments.completeprofile.PetInfoFragment
import com.lorvetor.views.fragments.completeprofile.PetLocationFragment
import com.lorvetor.views.fragments.completeprofile.PetNameFragment
import com.lorvetor.views.fragments.completeprofile.SelectProfileTypeFragment
import com.lorvetor.views.fragments.profile.edit_profile.BreedBottomSheet
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An account of the stand-in that has no pet yet. */
class NewAccount(val email: String, val password: String, val token: String)

/**
 * Base of the profile setup tests: accounts made on the stand-in (with HomeFeedTest's helpers),
 * the app started signed in, and the setup and profile screens driven as a user would.
 */
abstract class SetupTest : HomeFeedTest() {

    fun newAccount(name: String): NewAccount {
        val n = name + System.nanoTime() % 100_000_000
        val email = "$n@setup.example"
        call("account/signup/", fields = mapOf("username" to n, "email" to email, "password" to "secret123"))
        val token = signIn(email, "secret123").getAsJsonObject("data").getAsJsonObject("authorization")["access_token"].asString
        return NewAccount(email, "secret123", token)
    }

    /** A pet's profile as the stand-in shows it to its owner. */
    fun petProfile(token: String, petId: String): JsonObject = call("account/profile/detail/", token,
        mapOf("requested_pet_profile_id" to petId, "pet_profile_id" to petId)).getAsJsonObject("data").getAsJsonObject("pet_profile")

    /** The account's pets as the stand-in lists them at sign-in. */
    fun pets(email: String) = signIn(email, "secret123").getAsJsonObject("data").getAsJsonArray("pet_profiles").map { it.asJsonObject }

    /** Saves the session as the app's sign-in does. */
    fun saveSession(account: NewAccount) {
        RepoHelper.saveUser(Gson().fromJson(signIn(account.email, account.password), SignIn::class.java).data, local)
    }

    /** The activity the given one started next, built and shown. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        waitUntil { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.also { intent = it } != null }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The profile tab's screen, once it shows the pet. */
    fun HomeActivity.profileScreen(): ProfileFragment {
        openProfile()
        waitUntil { (screen() as? ProfileFragment)?.bindingObj?.profileData != null }
        return screen() as ProfileFragment
    }

    /** The sheet of the account's pets, opened from the profile's picture once the list has loaded. */
    fun ProfileFragment.petSheet(): SelectCurrentProfileBottomSheet {
        val tag = SelectCurrentProfileBottomSheet::class.java.name
        waitUntil { (childFragmentManager.findFragmentByTag(tag) != null).also { if (!it) bindingObj.imageView.performClick() } }
        val sheet = childFragmentManager.findFragmentByTag(tag) as SelectCurrentProfileBottomSheet
        waitUntil { sheet.dialog?.isShowing == true }
        return sheet
    }

    /** The setup step on top. */
    fun SetupProfileActivity.step(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

    inline fun <reified F : Fragment> SetupProfileActivity.waitFor(): F {
        waitUntil { (step() as? F)?.view != null }
        return step() as F
    }

    fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    /**
     * Goes through every setup step for a pet of the given kind (R.id.dog_img or R.id.cat_img):
     * name and picture, the first breed and colour of the lists, an age and a bio, and the first place found
     * for "Duboce"; ends with the tap that creates the profile.
     */
    fun completeSetup(setup: SetupProfileActivity, kind: Int, name: String, username: String) {
        val type = setup.waitFor<SelectProfileTypeFragment>()
        type.click(kind)
        type.click(R.id.next_btn)

        val nameStep = setup.waitFor<PetNameFragment>()
        nameStep.type(R.id.pet_name, name)
        nameStep.type(R.id.pet_user_name, username)
        takePicture(setup, nameStep.bindingObj.petPic)
        nameStep.click(R.id.next_btn)

        val info = setup.waitFor<PetInfoFragment>()
        waitUntil { info.petBreeds.isNotEmpty() }
        info.click(R.id.select_breed_btn)
        val tag = BreedBottomSheet::class.java.name
        waitUntil { (info.childFragmentManager.findFragmentByTag(tag) as? BreedBottomSheet)?.dialog?.isShowing == true }
        val sheet = info.childFragmentManager.findFragmentByTag(tag) as BreedBottomSheet
        val breed = info.petBreeds.first { !it.is_other }
        sheet.bindingObj.breedRv.clickRow(info.petBreeds.indexOf(breed))
        waitUntil { info.bindingObj.selectedBreedTxt.text.toString() == breed.name }
        info.bindingObj.colorRecycler.clickRow(0)
        info.type(R.id.pet_age, "2")
        info.type(R.id.pet_bio, "Loves long walks")
        info.click(R.id.next_btn)

        val location = setup.waitFor<PetLocationFragment>()
        location.type(R.id.edt_search_place, "Duboce")
        val places = location.requireView().findViewById<RecyclerView>(R.id.places_recycler)
        waitUntil { (places.adapter?.itemCount ?: 0) > 0 }
        places.clickRow(0)
        waitUntil { location.latitude.isNotEmpty() }
        location.click(R.id.next_btn)
    }

    /** Clicks the row at position once the list shows it. */
    fun RecyclerView.clickRow(position: Int) {
        waitUntil {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
            findViewHolderForAdapterPosition(position) != null
        }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
