package com.lorvetor.utilities.mentionwidget

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import android.util.AttributeSet

/**
 * A SocialTextView for comments and replies, whose text is "userName comment": the user name,
 * up to the first space, is shown in bold.
 */
class CommentsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : SocialTextView(context, attrs, defStyleAttr) {

    override fun decorate(text: Spannable) {
        val end = text.indexOf(' ').let { if (it < 0) text.length else it }
        if (end > 0) text.setSpan(StyleSpan(Typeface.BOLD), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
