package com.lorvetor.utilities

/**
 * Told by onScrolledToEnd when a list reaches its end, so the next page can be loaded.
 */
interface RecyclerScrollListener {
    fun onScrollToEnd()
}
