/*
 * Loads the next feed page when the list reaches its end. A request goes out only when loadMore is
 * true and no swipe refresh is running. The flag is cleared before requesting, so repeated
 * end-of-scroll events send one request until it is set again.
 */
package com.lorvetor.views.fragments.feed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvetor.databinding.FragmentFeedBinding
import com.lorvetor.utilities.RecyclerScrollListener
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage

private class FeedFragmentScrollListener(
    private val binding: FragmentFeedBinding,
    private val fragment: FeedFragment
) : RecyclerScrollListener {
    override fun onScrollToEnd() {

        if (fragment.loadMore) {
            if (!binding.swipeRefreshFeeds.isRefreshing) {
                if (fragment.requireActivity().isNetworkActiveWithMessage()) {
                    binding.progressBar.makeVisible()
                    fragment.loadMore = false
                    // Example: after page 1 has loaded, reaching the end requests page 2 of ten
                    // items with the selected filter.
                    fragment.pageNumber += 1
                    fragment.mViewModel?.getFeeds(
                        false,
                        fragment.pageNumber,
                        10,
                        fragment.selectedFilterType
                    )
                } else {
                    // Offline: loadMore stays true, so a later scroll retries.
                    binding.swipeRefreshFeeds.isRefreshing = false
                }
            }
        }
    }
}
