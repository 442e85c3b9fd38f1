package com.lorvetor.profile

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.homefeed.HomeFeedTest
import com.lorvetor.homefeed.StandInUser
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.profile.ProfileFragment
import com.sandrios.sandriosCamera.internal.SandriosCamera
import com.sandrios.sandriosCamera.internal.ui.model.Media
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Base of the profile tests: the app started from MainActivity, signed in as one user of the
 * stand-in, and the screens of the profile tab reached as a user reaches them.
 */
abstract class ProfileAppTest : HomeFeedTest() {

    fun follow(user: StandInUser, target: StandInUser) = call("account/follow/", user.token,
        mapOf("current_pet_profile_id" to user.petId, "follow_pet_profile_id" to target.petId))

    fun makePrivate(user: StandInUser) = call("account/profile/setting/", user.token,
        mapOf("pet_profile_id" to user.petId, "account_visibility" to "2"), "PATCH")

    /** The pet's profile as the viewer's pet sees it on the stand-in. */
    fun profileOf(viewer: StandInUser, pet: StandInUser) = call("account/profile/detail/", viewer.token,
        mapOf("pet_profile_id" to viewer.petId, "requested_pet_profile_id" to pet.petId)).getAsJsonObject("data")

    /** The profile tab, once its pet has loaded. */
    fun HomeActivity.openProfileTab(): ProfileFragment {
        openProfile()
        return profileScreen()
    }

    /** The profile screen now showing, once its pet has loaded. */
    fun HomeActivity.profileScreen(): ProfileFragment {
        waitUntil { (screen() as? ProfileFragment)?.bindingObj?.profileData != null }
        return screen() as ProfileFragment
    }

    /** Another pet's profile, opened by tapping its picture on a post of the feed. */
    fun HomeActivity.openProfileOf(pet: StandInUser): ProfileFragment {
        feed()!!.onUserPickClick(pet.petId)
        waitUntil { (screen() as? ProfileFragment)?.bindingObj?.profileData?.petProfileId == pet.petId }
        return screen() as ProfileFragment
    }

    /** The screen of type T, once it shows. */
    inline fun <reified T : Fragment> HomeActivity.waitFor(): T {
        waitUntil { screen() is T && screen()!!.view != null }
        return screen() as T
    }

    fun tap(view: View) {
        waitUntil { view.hasOnClickListeners() }
        view.performClick()
    }

    /** A tap on a view that ignores taps within a second of the last (setSafeOnClickListener). */
    fun safeTap(view: View) {
        elapse(1_100)
        tap(view)
    }

    /** The binding of the list's row at position, once the list shows it. */
    fun <B : ViewDataBinding> RecyclerView.row(position: Int = 0): B {
        waitUntil {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
            findViewHolderForAdapterPosition(position) != null
        }
        return DataBindingUtil.getBinding(findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /**
     * Takes a picture through the app's chooser: the camera stand-in hands back a small file, and
     * the crop and filter screens give it back as it is.
     */
    fun takePicture(activity: Activity, picture: View) {
        val file = File(context.cacheDir, "pet${System.nanoTime()}.png")
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(picture)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.camera_btn).performClick()
        val shadow = shadowOf(activity)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(SandriosCamera.MEDIA, Media(Media.ACTION_PHOTO, file.path)))
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("imageList", arrayListOf(file.path)))
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("uri", file.path))
        waitUntil { true }
    }

    /** A quick fling across the view, from left to right (or back). */
    fun fling(view: View, toRight: Boolean) {
        val t = SystemClock.uptimeMillis()
        val (from, to) = if (toRight) 10f to 400f else 400f to 10f
        fun event(action: Int, dt: Long, x: Float) = MotionEvent.obtain(t, t + dt, action, x, 20f, 0)
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0, from))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10, (from + to) / 2))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 20, to))
    }

    /** What the activity and its latest dialog show. */
    fun shown(home: HomeActivity) = texts(home.window.decorView) +
        (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) } ?: emptyList())

}
