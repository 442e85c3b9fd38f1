package com.lorvetor.utilities.mentionwidget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.lorvetor.R

/**
 * A TextView for posts, bios and messages: @mentions and links are coloured and tappable. With
 * see-more enabled, a text longer than 50 characters is cut to 50 and ends in a tappable "more";
 * enableMoreOrLess switches between that and the whole text ending in "less".
 */
open class SocialTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), SocialView {

    // Null while the TextView constructor runs, which already sets the text.
    private var helper: SocialViewHelper? = null
    private var fullText: CharSequence = ""
    private var seeMoreEnabled = false
    private var expanded = false
    private var moreOrLessClickListener: SocialView.OnClickListener? = null

    init {
        helper = SocialViewHelper(this, this)
        highlightColor = Color.TRANSPARENT
        setText(text)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (helper == null) {
            super.setText(text, type)
            return
        }
        fullText = text ?: ""
        expanded = false
        render()
        helper?.notifyMentionChanged(fullText, fullText.length)
    }

    fun setSeeMoreEnabled(enabled: Boolean) {
        seeMoreEnabled = enabled
        render()
    }

    /**
     * Called with the whole text when "more" or "less" is tapped. Without a listener the tap
     * switches the text itself.
     */
    fun setMoreOrLessClickListener(listener: SocialView.OnClickListener?) {
        moreOrLessClickListener = listener
        enableLinkClicks()
    }

    /**
     * Shows text whole if it was cut, or cut if it was whole.
     */
    fun enableMoreOrLess(text: String?) {
        fullText = text ?: ""
        expanded = !expanded
        render()
    }

    override fun setOnMentionClickListener(listener: SocialView.OnClickListener?) {
        helper?.mentionClickListener = listener
        enableLinkClicks()
    }

    override fun setOnHyperlinkClickListener(listener: SocialView.OnClickListener?) {
        helper?.hyperlinkClickListener = listener
        enableLinkClicks()
    }

    override fun setMentionTextChangedListener(listener: SocialView.OnChangedListener?) {
        helper?.mentionChangedListener = listener
    }

    /**
     * Lets subclasses style the text shown, after the mention and link spans are set.
     */
    protected open fun decorate(text: Spannable) {}

    private fun render() {
        val display = SpannableStringBuilder()
        if (seeMoreEnabled && fullText.length > SEE_MORE_LIMIT) {
            if (expanded) {
                display.append(fullText).append(" ")
                appendToggle(display, context.getString(R.string.less))
            } else {
                display.append(fullText.subSequence(0, SEE_MORE_LIMIT)).append("... ")
                appendToggle(display, context.getString(R.string.more))
            }
        } else {
            display.append(fullText)
        }
        helper?.applySpans(display)
        decorate(display)
        super.setText(display, BufferType.SPANNABLE)
    }

    private fun appendToggle(display: SpannableStringBuilder, label: String) {
        val start = display.length
        display.append(label)
        display.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                moreOrLessClickListener?.onClick(this@SocialTextView, fullText)
                    ?: enableMoreOrLess(fullText.toString())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.mid_grey2)
                ds.isUnderlineText = false
            }
        }, start, display.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun enableLinkClicks() {
        if (movementMethod !is LinkMovementMethod) movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        private const val SEE_MORE_LIMIT = 50
    }
}
