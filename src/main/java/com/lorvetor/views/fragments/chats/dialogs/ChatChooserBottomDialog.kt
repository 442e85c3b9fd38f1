/*
 * Shows a bottom-sheet dialog that reuses the add-member layout but shows different button text.
 * onCreateDialog inflates and binds the layout and makes it the sheet's content. It then sets
 * automatic peek height and relabels addMembersBtn with the edit_schedule string. No adapter is
 * set on the layout's list here. A sheet callback dismisses the dialog when the sheet is hidden.
 */
package com.lorvetor.views.fragments.chats.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.AddGroupMemberDialogLayoutBinding
import com.lorvetor.utilities.common.BaseBottomSheet

class ChatChooserBottomDialog(private val listener: AddMembersListener? = null) :BaseBottomSheet(){
    lateinit var bindingObj: AddGroupMemberDialogLayoutBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.add_group_member_dialog_layout, null)
        bindingObj =  DataBindingUtil.bind(view)!!
        dialog.setContentView(view)

        //--------------------------set height of the dialog--------------------------------------
        val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        //-----------------------------Change Text----------------------------------------------------
        bindingObj.addMembersBtn.text= getString(R.string.edit_schedule)

        bottomSheetBehavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when {
                    BottomSheetBehavior.STATE_EXPANDED == newState -> { }
                    BottomSheetBehavior.STATE_COLLAPSED == newState -> { }
                    // The hidden state is reached by dragging the sheet away; dismiss() then
                    // removes the fragment as well.
                    BottomSheetBehavior.STATE_HIDDEN == newState -> {
                        dismiss()
                    }
                }
            }
            })
        return  dialog
        }

}
