/*
 * Shows a bottom sheet asking whether an edit applies to this occurrence, to all future
 * occurrences, or to neither, and reports the choice to an optional EditOptionListener.
 * onCreateDialog inflates and binds the layout, sets it as the dialog content, then takes the
 * sheet behavior from the content's parent and wires the buttons. Each button calls its listener
 * method first and then dismisses. Swiping the sheet to hidden dismisses it without notifying the
 * listener.
 */
package com.lorvetor.views.fragments.my_schedule

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.EditSechduleChooserDialogLayoutBinding
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.utilities.common.BaseBottomSheet

class EditScheduleBottomSheet(private val listener: EditOptionListener? = null) : BaseBottomSheet() {

    /**
     * Assigned only inside onCreateDialog; because it is lateinit, reading it before that throws.
     */
    lateinit var bindingObj: EditSechduleChooserDialogLayoutBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val view = View.inflate(context, R.layout.edit_sechdule_chooser_dialog_layout, null)
        // The non-null assertion throws if the inflated view has no data binding.
        bindingObj = DataBindingUtil.bind(view)!!
        dialog.setContentView(view)

        // The view has a parent only after setContentView, so this step must follow it.
        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO


        bindingObj.saveThisEventBtn.setSafeOnClickListener {
            // With a null listener the button only dismisses.
            listener?.onSaveThisEvent()
            dismiss()
        }

        bindingObj.saveAllFutureEventBtn.setSafeOnClickListener {
            listener?.onSaveAllEvent()
            dismiss()
        }

        bindingObj.cancelPostBtn.setSafeOnClickListener {
            listener?.onCancel()
            dismiss()
        }

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // No listener method runs here, so the caller gets no choice.
                        dismiss()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        return dialog
    }
}
