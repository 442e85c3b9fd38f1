/*
 * Restarts the feed from page one through the fragment's apiCalling, then hides the
 * layFeedAvailable view.
 */
package com.lorvetor.views.fragments.feed

import android.view.View
import com.lorvetor.databinding.FragmentFeedBinding
import com.lorvetor.utilities.makeGone

private class FeedFragmentApplyLambda(
    private val binding: FragmentFeedBinding,
    private val fragment: FeedFragment
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        fragment.pageNumber = 1
        fragment.apiCalling()
        binding.layFeedAvailable.makeGone()
    }
}
