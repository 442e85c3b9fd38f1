/*
 * Logs each text change of a SocialView at error level under the tag mentiontext, leaving the text
 * untouched.
 */
package com.lorvetor.views.fragments.profile

import android.util.Log
import com.lorvetor.utilities.mentionwidget.SocialView

object ProfileBioChangeListener : SocialView.OnChangedListener {
    override fun onChanged(
        view: SocialView,
        text: CharSequence
    ) {
        Log.e(
            "mentiontext",
            text.toString()
        )
    }

}
