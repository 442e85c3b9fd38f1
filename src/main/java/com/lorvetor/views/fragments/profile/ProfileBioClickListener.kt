/*
 * Ignores every SocialView click; the body is empty, so taps have no effect.
 */
package com.lorvetor.views.fragments.profile

import com.lorvetor.utilities.mentionwidget.SocialView

object ProfileBioClickListener : SocialView.OnClickListener {
    override fun onClick(view: SocialView, text: CharSequence) {

    }

}
