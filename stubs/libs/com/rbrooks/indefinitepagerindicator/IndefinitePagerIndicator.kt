// Stands in for com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator (not served): a row
// of dots, one per page of the attached RecyclerView (at most MAX_DOTS, sliding with the page),
// the page shown drawn larger and in the selected colour.
package com.rbrooks.indefinitepagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class IndefinitePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var recyclerView: RecyclerView? = null
    private val selectedColor = Color.WHITE
    private val dotColor = Color.argb(140, 255, 255, 255)

    /** The number of pages and the page shown, as last read from the list. */
    var pageCount = 0
        private set
    var selectedPage = 0
        private set

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
    }
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = update()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
    }

    /**
     * Follows the list's pages from now on; attaching again moves to the new list.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        runCatching { this.recyclerView?.adapter?.unregisterAdapterDataObserver(dataObserver) }
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
        recyclerView?.adapter?.registerAdapterDataObserver(dataObserver)
        update()
    }

    private fun update() {
        val list = recyclerView
        pageCount = list?.adapter?.itemCount ?: 0
        val manager = list?.layoutManager as? LinearLayoutManager
        val first = manager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        val firstWhole = manager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
        selectedPage = (if (firstWhole != RecyclerView.NO_POSITION) firstWhole else first).coerceAtLeast(0)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dots = pageCount.coerceAtMost(MAX_DOTS)
        val width = (dots * DOT_SPACING_DP * density).toInt() + paddingLeft + paddingRight
        val height = (DOT_SPACING_DP * density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount < 2) return
        val dots = pageCount.coerceAtMost(MAX_DOTS)
        // The window of dots slides so the page shown stays in it.
        val firstDot = (selectedPage - dots / 2).coerceIn(0, pageCount - dots)
        val spacing = DOT_SPACING_DP * density
        val startX = (width - dots * spacing) / 2 + spacing / 2
        val cy = height / 2f
        for (i in 0 until dots) {
            val page = firstDot + i
            val selected = page == selectedPage
            paint.color = if (selected) selectedColor else dotColor
            val radius = (if (selected) SELECTED_RADIUS_DP else DOT_RADIUS_DP) * density
            canvas.drawCircle(startX + i * spacing, cy, radius, paint)
        }
    }

    companion object {
        private const val MAX_DOTS = 5
        private const val DOT_SPACING_DP = 12f
        private const val DOT_RADIUS_DP = 2.5f
        private const val SELECTED_RADIUS_DP = 4f
    }
}
