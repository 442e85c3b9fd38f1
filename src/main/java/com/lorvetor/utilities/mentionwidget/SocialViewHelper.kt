package com.lorvetor.utilities.mentionwidget

import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvetor.R

/**
 * The span work shared by the social views: finds the mentions and links in a text, colours them
 * and makes them report taps to the listeners.
 */
internal class SocialViewHelper(textView: TextView, private val socialView: SocialView) {

    var mentionClickListener: SocialView.OnClickListener? = null
    var hyperlinkClickListener: SocialView.OnClickListener? = null
    var mentionChangedListener: SocialView.OnChangedListener? = null

    private val mentionColor = ContextCompat.getColor(textView.context, R.color.appprimarycolor)
    private val hyperlinkColor = ContextCompat.getColor(textView.context, R.color.blue_text)

    /**
     * Replaces the spans of an earlier call with spans for the mentions and links now in text. A
     * link inside a mention, such as "@rex.dog", stays part of the mention.
     */
    fun applySpans(text: Spannable) {
        text.getSpans(0, text.length, SocialSpan::class.java).forEach { text.removeSpan(it) }
        val mentionRanges = MENTION.findAll(text).map { match ->
            val name = match.groupValues[1]
            text.setSpan(
                SocialSpan(mentionColor, name) { mentionClickListener },
                match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            match.range
        }.toList()
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // The domain of an email address, "a@b.com", is no link.
            if ((start > 0 && text[start - 1] == '@') || mentionRanges.any { start <= it.last && end > it.first }) continue
            text.setSpan(
                SocialSpan(hyperlinkColor, text.subSequence(start, end).toString()) { hyperlinkClickListener },
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Tells the mention listener about the name being typed when the edit at end finishes a word
     * that starts with "@".
     */
    fun notifyMentionChanged(text: CharSequence, end: Int) {
        val listener = mentionChangedListener ?: return
        val to = end.coerceIn(0, text.length)
        var from = to
        while (from > 0 && isNameChar(text[from - 1])) from--
        if (from > 0 && text[from - 1] == '@') listener.onChanged(socialView, text.subSequence(from, to))
    }

    private inner class SocialSpan(
        private val color: Int,
        private val value: String,
        private val listener: () -> SocialView.OnClickListener?
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener()?.onClick(socialView, value)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    companion object {
        /**
         * "@" at the start of a word, then a user name. A trailing "." ends the sentence, not the
         * name, and "a@b" in an email address is no mention.
         */
        private val MENTION = Regex("(?<![A-Za-z0-9_@])@([A-Za-z0-9_]+(?:\\.[A-Za-z0-9_]+)*)")

        fun isNameChar(c: Char) = c.isLetterOrDigit() || c == '_' || c == '.'
    }
}
