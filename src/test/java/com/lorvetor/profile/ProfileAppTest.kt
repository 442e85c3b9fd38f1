package com.lorvetor.profile

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.homefeed.HomeFeedTest
import com.lorvetor.homefeed.StandInUser
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.profile.ProfileFragment
import org.robolectric.shadows.ShadowDialog

/**
 * Base of the profile tests: the app started from MainActivity, signed in as one user of the
 * stand-in, and the screens of the profile tab reached as a user reaches them.
 */
abstract class ProfileAppTest : HomeFeedTest() {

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
