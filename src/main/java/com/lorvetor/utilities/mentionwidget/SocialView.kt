package com.lorvetor.utilities.mentionwidget

/**
 * A text view that colours @mentions and web links, and reports taps on them. The text handed to
 * the listeners is the mention's user name without the "@", or the link as written.
 */
interface SocialView {

    fun setOnMentionClickListener(listener: OnClickListener?)

    fun setOnHyperlinkClickListener(listener: OnClickListener?)

    /**
     * Called while a mention is being typed, with the name typed so far.
     */
    fun setMentionTextChangedListener(listener: OnChangedListener?)

    fun interface OnClickListener {
        fun onClick(view: SocialView, text: CharSequence)
    }

    fun interface OnChangedListener {
        fun onChanged(view: SocialView, text: CharSequence)
    }
}
