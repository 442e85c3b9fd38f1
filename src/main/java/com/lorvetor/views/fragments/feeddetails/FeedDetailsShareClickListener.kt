/*
 * Handles the share option of a bottom sheet: the fragment shares the post first, then the sheet
 * is dismissed.
 */
package com.lorvetor.views.fragments.feeddetails

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class FeedDetailsShareClickListener(
    val dialog: BottomSheetDialog,
    val fragment: FeedDetailsFragment,
    val mDialog: BottomSheetDialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.sharePost()
        dialog.dismiss()
    }
}
