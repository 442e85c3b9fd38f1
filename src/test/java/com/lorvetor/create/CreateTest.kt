package com.lorvetor.create

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.lorvetor.R
import com.lorvetor.homefeed.HomeFeedTest
import com.lorvetor.homefeed.StandInUser
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.createpost.CreatePostFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Base of the create tests: the create screen opened from the home screen, media handed to it as the pickers do. */
abstract class CreateTest : HomeFeedTest() {

    fun HomeActivity.create(): CreatePostFragment {
        var create: CreatePostFragment? = null
        waitUntil { (screen() as? CreatePostFragment)?.also { create = it }?.view != null }
        return create!!
    }

    /** The create button of the home screen opens the create tab. */
    fun HomeActivity.openCreate(): CreatePostFragment {
        findViewById<View>(R.id.create_post_btn).performClick()
        return create()
    }

    /** Taps a media option of the create screen, then a button of the chooser sheet it opens. */
    fun CreatePostFragment.choose(home: HomeActivity, option: Int, button: Int) {
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        requireView().findViewById<View>(option).performClick()
        var view: View? = null
        waitUntil { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<View>(button) }?.also { view = it } != null }
        view!!.performClick()
    }

    /** Files picked from the gallery: the chooser's gallery button, then the picker's answer. */
    fun CreatePostFragment.pick(home: HomeActivity, option: Int, vararg files: File) {
        choose(home, option, R.id.gallery_btn)
        val picker = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", ArrayList(files.map { Uri.fromFile(it) })))
    }

    /** The stand-in's posts of the user's pet, as its feed lists them. */
    fun myPosts(user: StandInUser) = call("post/list/", user.token, mapOf("pet_profile_id" to user.petId)).getAsJsonObject("data")
        .getAsJsonArray("posts").map { it.asJsonObject }.filter { it["post_owner"].asJsonObject["pet_profile_id"].asInt == user.petId }

    fun video(name: String) = File(context.cacheDir, name).apply { writeBytes(ByteArray(3000) { (it % 251).toByte() }) }

}
