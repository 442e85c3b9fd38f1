/*
 * Handles the delete option of a bottom sheet by asking the fragment to delete the post, then
 * closing the sheet.
 */
package com.lorvetor.views.fragments.feeddetails

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class FeedDetailsDeleteClickListener(
    val dialog: BottomSheetDialog,
    val fragment: FeedDetailsFragment,
    val mDialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.onDeletePostBtnClick()
        dialog.dismiss()
    }

}
