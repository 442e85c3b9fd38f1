/*
 * Passes a view's touches to a GestureDetector and turns qualifying flings into one of four
 * callbacks. The callbacks do nothing unless a subclass overrides them. The horizontal check wins
 * only when the move is more sideways than vertical; otherwise the vertical checks apply.
 */
package com.lorvetor.views.fragments.profile

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns flings on a view into swipes in four directions. A fling counts when it travels at least
 * SWIPE_DISTANCE px and SWIPE_VELOCITY px/s along its main axis.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event lets the detector follow the rest of the gesture, including the
        // fling.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The start event can be null, and then no swipe is reported.
            val start = e1 ?: return false
            val dx = e2.x - start.x
            val dy = e2.y - start.y
            return when {
                // Two examples, with screen y growing downward. A fling that moves 150 px right
                // and 40 px down at 500 px/s horizontally calls onSwipeRight. A fling that moves
                // 80 px right and 200 px up at 300 px/s vertically calls onSwipeTop, because dx
                // does not exceed dy.
                abs(dx) > abs(dy) && abs(dx) > SWIPE_DISTANCE && abs(velocityX) > SWIPE_VELOCITY -> {
                    if (dx > 0) onSwipeRight() else onSwipeLeft()
                    true
                }
                abs(dy) > SWIPE_DISTANCE && abs(velocityY) > SWIPE_VELOCITY -> {
                    if (dy > 0) onSwipeBottom() else onSwipeTop()
                    true
                }
                else -> false
            }
        }
    })

    /**
     * Returns the detector's answer, which is true from onDown on, so the view's own onTouchEvent
     * is skipped for those events.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    open fun onSwipeTop() {}

    open fun onSwipeBottom() {}

    companion object {
        private const val SWIPE_DISTANCE = 100
        private const val SWIPE_VELOCITY = 100
    }
}
