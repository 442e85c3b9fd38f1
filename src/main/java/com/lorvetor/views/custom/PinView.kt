/*
 * Code entry field that replaces the EditText's usual drawing: onDraw never calls super, so the
 * text, hint and cursor are not painted. Instead it paints ITEM_COUNT rounded boxes in a centred
 * row and puts each typed character in its box. A LengthFilter caps the input at ITEM_COUNT
 * characters, so the text is never longer than the number of boxes.
 */
package com.lorvetor.views.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.lorvetor.R

/**
 * Entry for the 4 digit verification code: a numeric EditText drawn as one box per digit. The
 * typed digits stay its text, so text and setText work as on any EditText.
 */
class PinView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val box = RectF()
    /**
     * Copies the view's own text paint, so the digits keep its typeface and size, and centres each
     * digit on the x coordinate it is given.
     */
    private val digitPaint = Paint(paint).apply { textAlign = Paint.Align.CENTER }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(ITEM_COUNT))
        isCursorVisible = false
        background = null
        setTextIsSelectable(false)
        // At least 56dp tall, which lets each box be up to 56dp minus twice the stroke width.
        minHeight = (56 * resources.displayMetrics.density).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        val spacing = 12 * resources.displayMetrics.density
        // Each box is a square limited by width and by height. For example, with width 400, no
        // padding and density 2, the spacing is 24 and the width gives (400 - 72) / 4 = 82; a
        // height of 112 gives 112 - 8 = 104; the size is 82.
        val size = minOf((width - paddingLeft - paddingRight - spacing * (ITEM_COUNT - 1)) / ITEM_COUNT, height - 2 * boxPaint.strokeWidth)
        // Centres the row across the full width. With the numbers above, (400 - 328 - 72) / 2 = 0.
        val start = (width - size * ITEM_COUNT - spacing * (ITEM_COUNT - 1)) / 2
        val top = (height - size) / 2
        val typed = text?.toString().orEmpty()
        digitPaint.color = currentTextColor
        for (i in 0 until ITEM_COUNT) {
            val left = start + i * (size + spacing)
            box.set(left, top, left + size, top + size)
            // The box for the next digit is marked in the app's colour.
            boxPaint.color = ContextCompat.getColor(
                context, if (i == typed.length && isFocused) R.color.appprimarycolor else R.color.mid_grey2
            )
            canvas.drawRoundRect(box, 8f, 8f, boxPaint)
            if (i < typed.length) {
                // ascent is negative, so subtracting half of descent plus ascent moves the
                // baseline down until the glyph's middle sits on the box centre.
                val baseline = box.centerY() - (digitPaint.descent() + digitPaint.ascent()) / 2
                canvas.drawText(typed[i].toString(), box.centerX(), baseline, digitPaint)
            }
        }
    }

    companion object {
        const val ITEM_COUNT = 4
    }
}
