/*
 * Reloads the feed on a swipe-to-refresh gesture. Offline, it only stops the spinner.
 */
package com.lorvetor.views.fragments.feed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvetor.databinding.FragmentFeedBinding
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage

private class FeedFragmentRefreshListener(
    private val binding: FragmentFeedBinding,
    private val fragment: FeedFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Online: hides the load-more progress bar and reopens paging. It restarts at page 1 with
        // ten items of the selected filter and hides layFeedAvailable.
        if (fragment.requireActivity().isNetworkActiveWithMessage()) {
            binding.progressBar.makeGone()
            fragment.loadMore = true
            fragment.pageNumber = 1
            fragment.mViewModel?.getFeeds(
                false,
                fragment.pageNumber,
                10,
                fragment.selectedFilterType
            )
            binding.layFeedAvailable.makeGone()
            // List scrolling is locked while page 1 reloads.
            fragment.lm?.setScrollEnable(false)
        } else {
            binding.swipeRefreshFeeds.isRefreshing = false
        }
    }
}
