package com.lorvetor.views.fragments.profile

import android.view.View

/**
 * Returning true marks the long press as handled, so no default long-press action runs.
 */
object ProfileBioLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        return true //It will disable the long press event
    }

}
