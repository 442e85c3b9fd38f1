/*
 * Measures a TextureView so that it keeps the width-to-height ratio given to setAspectRatio and
 * covers the space its parent offers. One side fills the offered size and the other grows past it
 * as needed. Until both ratio parts are nonzero, it takes the offered size as it is.
 */
package com.lorvetor.utilities

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class AutoFitTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TextureView(context, attrs, defStyle) {

    /**
     * Ratio width/height
     */
    private var ratioWidth = 0
    private var ratioHeight = 0

    /**
     * Set the aspect ratio for this view. This size will be measured based on the overall size
     * of the view
     *
     * @param width
     * @param height
     */
    fun setAspectRatio(width: Int, height: Int) {
        // Zero is allowed and turns the ratio off in onMeasure.
        if (width < 0 || height < 0) {
            throw IllegalArgumentException("Size cannot be negative.")
        }
        ratioWidth = width
        ratioHeight = height
        // Makes onMeasure run again with the new ratio.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height)
        } else {
            // Offered 1080x1920 with ratio 3:4 gives 1920*3/4 = 1440, not below 1080, so the size
            // becomes 1440x1920; integer division drops fractions.
            if (width > height * ratioWidth / ratioHeight) {
                setMeasuredDimension(
                    width,
                    width * ratioHeight / ratioWidth
                )
            } else {
                setMeasuredDimension(
                    height * ratioWidth / ratioHeight,
                    height
                )
            }
        }
    }

}
