/*
 * Handles the create option in a post's sheet. It closes the sheet and shows the home bottom
 * navigation. It then navigates to the create screen with the post's array, title, id and tagged
 * users, all built by the fragment.
 */
package com.lorvetor.views.fragments.feed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.utilities.commonresponses.Post
import com.lorvetor.views.activities.HomeActivity

private class FeedFragmentCreateClickListener(
    private val dialog: BottomSheetDialog,
    private val fragment: FeedFragment,
    private val mDialog: BottomSheetDialog,
    private val post: Post,
    private val position: Int
) : View.OnClickListener {
    /**
     * The activity cast throws unless the fragment is hosted in HomeActivity.
     */
    override fun onClick(v: View) {
        dialog.dismiss()
        (fragment.activity as HomeActivity).showBottomNavigationView(true)
        // postTitle must be non-null, or the assertion throws before navigating.
        fragment.findNavController().navigate(
            FeedFragmentDirections.actionFeedFragmentToActionCreate(
                fragment.getArrayOfCreatePost(post).toTypedArray(),
                post.postTitle!!,
                post.id.toString(),
                fragment.getTaggedUser(post)
            )
        )
    }
}
