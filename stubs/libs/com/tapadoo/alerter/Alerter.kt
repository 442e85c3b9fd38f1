// Stands in for the Alerter library (com.tapadoo.alerter), which no registry here serves: a
// banner with a title and a text, laid over the top of the activity's decor view, that hides
// itself once its duration has passed. Only the members the app calls are here.
package com.tapadoo.alerter

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

class Alerter private constructor(private val activity: Activity) {

    private val banner = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        setPadding(padding, padding * 2, padding, padding)
        setBackgroundColor(Color.DKGRAY)
    }
    private val title = TextView(activity).apply {
        setTextColor(Color.WHITE)
        textSize = 16f
        setTypeface(typeface, android.graphics.Typeface.BOLD)
    }
    private val text = TextView(activity).apply {
        setTextColor(Color.WHITE)
        textSize = 14f
    }
    private var duration = 3000L

    fun setBackgroundColorInt(color: Int) = apply { banner.setBackgroundColor(color) }

    fun setTitle(title: CharSequence) = apply { this.title.text = title }

    fun setText(text: CharSequence) = apply { this.text.text = text }

    fun setDuration(milliseconds: Long) = apply { duration = milliseconds }

    /** Replaces a banner still showing, then removes this one after its duration. */
    fun show(): Alerter {
        hide()
        if (title.text.isNotEmpty()) banner.addView(title)
        if (text.text.isNotEmpty()) banner.addView(text)
        val decor = activity.window?.decorView as? ViewGroup ?: return this
        decor.addView(
            banner,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP
            )
        )
        current = this
        banner.postDelayed({ dismiss() }, duration)
        return this
    }

    private fun dismiss() {
        (banner.parent as? ViewGroup)?.removeView(banner)
        if (current === this) current = null
    }

    companion object {
        private var current: Alerter? = null

        @JvmStatic
        fun create(activity: Activity) = Alerter(activity)

        @JvmStatic
        val isShowing: Boolean
            get() = current?.banner?.parent != null

        @JvmStatic
        fun hide() {
            current?.dismiss()
        }
    }
}
