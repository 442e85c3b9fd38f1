package com.lorvetor.utilities.common

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that lays out items beyond the visible area, one screen length per
 * preloaded item on each side, so the next post's media is bound before it scrolls in. Scrolling
 * can be switched off while a page reloads.
 */
class PreloadLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var preloadItemCount = 1
    private var scrollEnabled = true

    fun setPreloadItemCount(count: Int) {
        preloadItemCount = count.coerceAtLeast(0)
    }

    fun setScrollEnable(enable: Boolean) {
        scrollEnabled = enable
    }

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = scrollEnabled && super.canScrollHorizontally()

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        val screen = if (orientation == HORIZONTAL) {
            width - paddingLeft - paddingRight
        } else {
            height - paddingTop - paddingBottom
        }
        val extra = preloadItemCount * screen
        extraLayoutSpace[0] = extra
        extraLayoutSpace[1] = extra
    }
}
