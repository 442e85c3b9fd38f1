/*
 * Makes pages turn in place: each page's sideways slide is cancelled, and the page leaving to the
 * left swings about its top-left corner and fades, while the next one sits flat beneath it.
 */
package com.lorvetor.views.fragments.intro

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class SildeTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {

        page.translationX = -position * page.width
        page.pivotX = 0F
        page.pivotY = 0F

        if (position < -1) {
            page.alpha = 0F
        } else if (position <= 0) {
            // For example, position -0.5 gives a 45 degree turn and alpha 0.5.
            page.rotation = 90 * abs(position)
            page.alpha = 1 - abs(position)

        } else if (position <= 1) {
            page.rotation = 0F
            page.alpha = 1F

        } else {
            page.alpha = 0F
        }
    }

}
