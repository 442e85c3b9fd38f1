/*
 * When a view gains focus through touch, animates the fragment's locations layout closed and then
 * marks it gone.
 */
package com.lorvetor.views.fragments.explore

import android.view.View
import com.lorvetor.utilities.extensions.hideExpandedAnimation
import com.lorvetor.utilities.makeGone

internal class InitializationsFocusChangeListener(private val fragment: ExploreFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Focus gained outside touch mode, such as from a keyboard, is ignored.
        if (view.isInTouchMode && hasFocus) {
            fragment.bindingObj.layLocations.hideExpandedAnimation {
                makeGone(fragment.bindingObj.layLocations)
            }
        }
    }

}
