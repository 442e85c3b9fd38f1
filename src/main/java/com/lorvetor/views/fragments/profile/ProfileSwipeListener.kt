/*
 * Maps swipes on the profile to neighbouring profiles: left and up load the previous one, right
 * and down load the next one, and each also plays the given animation on dragLayout.
 */
package com.lorvetor.views.fragments.profile

import android.content.Context
import android.view.animation.Animation

class ProfileSwipeListener(
    private val fragment: ProfileFragment,
    private val animation: Animation,
    context: Context,
): OnSwipeTouchListener(context) {
    override fun onSwipeLeft() {
        super.onSwipeLeft()
        fragment.bindingObj.dragLayout.startAnimation(animation)
        fragment.loadPreviousProfile()
    }

    override fun onSwipeRight() {
        super.onSwipeRight()
        fragment.bindingObj.dragLayout.startAnimation(animation)
        fragment.loadNextProfile()
    }

    override fun onSwipeTop() {
        super.onSwipeTop()
        fragment.bindingObj.dragLayout.startAnimation(animation)
        fragment.loadPreviousProfile()
    }

    /**
     * A bottom swipe starts loading before the animation, unlike the other three directions.
     */
    override fun onSwipeBottom() {
        super.onSwipeBottom()
        fragment.loadNextProfile()
        fragment.bindingObj.dragLayout.startAnimation(animation)
    }


}
