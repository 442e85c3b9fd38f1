/*
 * Reuses the post options sheet layout for one schedule row. The report entry is hidden and the
 * edit, share and delete buttons are relabelled. Whether share (shown as cancel) or delete appears
 * depends on whether scheduleType equals the SELF code. Each button calls the optional listener
 * and then dismisses the sheet, and dragging the sheet to hidden dismisses it as well. The view is
 * built in onCreateDialog, so bindingObj can only be used once the dialog exists.
 */
package com.lorvetor.views.fragments.my_schedule

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.PostChooserDialogLayoutBinding
import com.lorvetor.utilities.common.BaseBottomSheet
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.views.fragments.my_schedule.add_edit_schedule.ScheduleType

/**
 * Options of one schedule row: edit, and delete for the pet's own schedule or cancel (with a
 * reason) for a walk or dog-sitting request.
 */
class ScheduleOptionsBottomDialog(
    private val scheduleType: String = "",
    private val listener: ScheduleOptionsListener? = null
) : BaseBottomSheet() {

    lateinit var bindingObj: PostChooserDialogLayoutBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.post_chooser_dialog_layout, null)
        bindingObj = DataBindingUtil.bind(view)!!
        dialog.setContentView(view)
        // This must follow setContentView, because only then does the content view sit inside the
        // sheet container that carries the behavior. PEEK_HEIGHT_AUTO lets the collapsed sheet
        // size itself to its content.
        val behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

        bindingObj.apply {
            reportLayout.makeGone()
            editPostBtn.text = getString(R.string.edit_schedule)
            editPostBtn.setSafeOnClickListener {
                listener?.onEditClick()
                dismiss()
            }
            // Any scheduleType other than "1" is treated as a request and gets cancel instead of
            // delete, and that includes the default empty string.
            if (scheduleType == ScheduleType.SELF.value) {
                sharePostBtn.makeGone()
                deletePostBtn.makeVisible()
            } else {
                sharePostBtn.makeVisible()
                deletePostBtn.makeGone()
            }
            // The share button keeps its place in the layout but loses its icon and becomes
            // cancel, calling onCancel.
            sharePostBtn.text = getString(R.string.cancel_schedule)
            sharePostBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            sharePostBtn.setSafeOnClickListener {
                listener?.onCancel()
                dismiss()
            }
            deletePostBtn.text = getString(R.string.delete_schedule)
            deletePostBtn.setSafeOnClickListener {
                listener?.onDeleteClick()
                dismiss()
            }
        }

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet away ends in the same dismiss as a button tap, but no
                // listener callback runs.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        return dialog
    }
}
