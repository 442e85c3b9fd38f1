/*
 * Handles the delete option for a post by asking the view model to delete it by id and list
 * position.
 */
package com.lorvetor.views.fragments.feed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.utilities.commonresponses.Post
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage

private class FeedFragmentDeleteClickListener(
    private val dialog: BottomSheetDialog,
    private val fragment: FeedFragment,
    private val mDialog: BottomSheetDialog,
    private val post: Post,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Deletion only runs while the network check passes. The sheet closes either way.
        if (fragment.requireActivity().isNetworkActiveWithMessage())
            fragment.mViewModel?.deleteFeed(post.id.toString(), position)

        dialog.dismiss()
    }
}
