package com.lorvetor.views.fragments.explore

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

/**
 A touch-listener for receiving callbacks when [view] is touched.
 */
abstract class OnInfoWindowElemTouchListener(private val view: View) : View.OnTouchListener {

    private val handler = Handler(Looper.getMainLooper())

    override fun onTouch(vv: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Only ACTION_UP schedules a click. Each up posts its own callback 150 ms later on the
            // main thread.
            MotionEvent.ACTION_UP ->
                // Confirm the click after a short delay.
                handler.postDelayed(confirmClickRunnable, 150)
        }
        // Returning false leaves the event unconsumed, so other handlers still get the touch.
        return false
    }

    private val confirmClickRunnable = object : Runnable {
        override fun run() {
            onClickConfirmed(view)
        }
    }

    /**
     * This is called after a successful click
     */
    protected abstract fun onClickConfirmed(v: View?)
}
