/*
 * Handles the create option of a bottom sheet: it closes the sheet, shows the home activity's
 * bottom navigation, then navigates to the create screen with the post's media, title, id and
 * tagged users.
 */
package com.lorvetor.views.fragments.feeddetails

import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.views.activities.HomeActivity

internal class FeedDetailsCreateClickListener(
    val dialog: BottomSheetDialog,
    val fragment: FeedDetailsFragment,
    val mDialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        val activity = fragment.activity as HomeActivity
        activity.showBottomNavigationView(true)
        // If postData is null, toString turns the title and id into the text "null" rather than
        // failing.
        fragment.findNavController().navigate(
            FeedDetailsFragmentDirections
                .actionActionFeedDetailsToActionCreate(
                    fragment.mMediaList.toTypedArray(),
                    fragment.bindingObj.postData?.postTitle.toString(),
                    fragment.bindingObj.postData?.id.toString(),
                    fragment.taggedUsers
                )
        )
    }

}
