/*
 * Handles the share option by passing the post and its list position to the fragment's onShare.
 */
package com.lorvetor.views.fragments.feed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.utilities.commonresponses.Post

private class FeedFragmentShareClickListener(
    private val dialog: BottomSheetDialog,
    private val fragment: FeedFragment,
    private val mDialog: BottomSheetDialog,
    private val post: Post,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(it: View) {
        fragment.onShare(post, position)
        // The sheet closes after onShare returns.
        dialog.dismiss()
    }
}
