package com.lorvetor.views.fragments.my_schedule

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

/**
 * Draws one dot of the given radius per colour, side by side and centred, just below the day's
 * number. No colours draws nothing.
 */
class MultiDotSpan(private val radius: Float, private val colors: List<Int>) : LineBackgroundSpan {

    override fun drawBackground(
        canvas: Canvas, paint: Paint,
        left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int
    ) {
        val oldColor = paint.color
        // Dots are three radii apart, centre to centre.
        var x = (left + right) / 2f - radius * 3 * (colors.size - 1) / 2f
        for (color in colors) {
            paint.color = color
            canvas.drawCircle(x, bottom + radius, radius, paint)
            x += radius * 3
        }
        paint.color = oldColor
    }
}
