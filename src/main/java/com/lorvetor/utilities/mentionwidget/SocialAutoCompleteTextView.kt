package com.lorvetor.utilities.mentionwidget

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.MultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

/**
 * An input for posts, comments and bios. @mentions and links are coloured as they are typed, and
 * after an "@" the mention adapter suggests user names; picking one completes the mention.
 */
class SocialAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.autoCompleteTextViewStyle
) : AppCompatMultiAutoCompleteTextView(context, attrs, defStyleAttr), SocialView {

    private val helper = SocialViewHelper(this, this)

    init {
        setTokenizer(MentionTokenizer())
        // Suggestions are asked for from the first letter after the "@".
        threshold = 1
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                helper.notifyMentionChanged(s, start + count)
            }

            override fun afterTextChanged(s: Editable) {
                helper.applySpans(s)
            }
        })
        // A text set from the layout came before the watcher.
        helper.applySpans(editableText)
    }

    /**
     * The adapter whose filter gives the user names for the mention being typed.
     */
    fun setMentionAdapter(adapter: ArrayAdapter<*>?) {
        setAdapter(adapter)
    }

    override fun setOnMentionClickListener(listener: SocialView.OnClickListener?) {
        helper.mentionClickListener = listener
    }

    override fun setOnHyperlinkClickListener(listener: SocialView.OnClickListener?) {
        helper.hyperlinkClickListener = listener
    }

    override fun setMentionTextChangedListener(listener: SocialView.OnChangedListener?) {
        helper.mentionChangedListener = listener
    }

    /**
     * A token is the name after an "@" that starts a word, so "@re" asks for "re". Picking a
     * suggestion replaces the name and adds a space.
     */
    private class MentionTokenizer : MultiAutoCompleteTextView.Tokenizer {
        override fun findTokenStart(text: CharSequence, cursor: Int): Int {
            var start = cursor
            while (start > 0 && SocialViewHelper.isNameChar(text[start - 1])) start--
            val atWordStart = start == 1 || (start > 1 && !SocialViewHelper.isNameChar(text[start - 2]))
            // With no "@" there is no token, and an empty one never reaches the threshold.
            return if (start > 0 && text[start - 1] == '@' && atWordStart) start else cursor
        }

        override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
            var end = cursor
            while (end < text.length && SocialViewHelper.isNameChar(text[end])) end++
            return end
        }

        override fun terminateToken(text: CharSequence): CharSequence {
            if (text.endsWith(" ")) return text
            if (text !is Spanned) return "$text "
            val terminated = SpannableString("$text ")
            TextUtils.copySpansFrom(text, 0, text.length, Any::class.java, terminated, 0)
            return terminated
        }
    }
}
