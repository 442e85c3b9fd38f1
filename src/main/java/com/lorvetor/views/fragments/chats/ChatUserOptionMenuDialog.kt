/*
 * Shows a bottom sheet of per-user chat actions (report, make admin, remove from group) for one
 * UserDetail. Each tapped action is passed on to an optional listener, and then the sheet closes
 * itself. onCreateDialog inflates and binds the layout and registers the dialog itself as the
 * binding's click handler, so taps come back to its own overrides. It hides the group-only buttons
 * when isGroup is false and closes the dialog when the sheet is dragged hidden.
 */
package com.lorvetor.views.fragments.chats

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.ChatUserOptionMenuDialogBinding
import com.lorvetor.models.chat.petschatlist.UserDetail
import com.lorvetor.utilities.common.BaseBottomSheet
import com.lorvetor.utilities.makeGone

class ChatUserOptionMenuDialog(
    private val isGroup: Boolean = false,
    private val userDetail: UserDetail? = null,
    private val click: ChatUserOptionMenuItemClick? = null
) : BaseBottomSheet(), ChatUserOptionMenuItemClick {

    lateinit var bindingObj: ChatUserOptionMenuDialogBinding


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.chat_user_option_menu_dialog, null)
        // Assigned here and read by updateUI below, so updateUI must not run before this line.
        bindingObj = DataBindingUtil.bind(view)!!
        dialog.setContentView(view)
        bindingObj.click = this
        bindingObj.details = userDetail
        // The behavior sits on the sheet container that setContentView places the view in, so it
        // can only be found through the parent after that call.
        val obj = view.parent as View
        val behavior = BottomSheetBehavior.from(obj)
        // PEEK_HEIGHT_AUTO lets the library pick the peek height.
        behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

        // Runs after binding so the buttons exist; with isGroup false only the report action stays
        // visible.
        updateUI()

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED,
                    BottomSheetBehavior.STATE_COLLAPSED -> Unit
                    // Dragging the sheet fully down dismisses the dialog fragment instead of
                    // leaving a hidden but still open dialog.
                    BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                }
            }
        })

        return dialog
    }


    // Admin and removal actions only apply to group chats
    private fun updateUI() {
        if (!isGroup) {
            bindingObj.makeAdminBtn.makeGone()
            bindingObj.removeFromGrpBtn.makeGone()
        }
    }

    /**
     * Each action forwards the user to the listener only if one was given, and closes the sheet in
     * either case.
     */
    override fun onReport(userDetail: UserDetail) {
        click?.onReport(userDetail)
        dismiss()
    }

    override fun onMakeAdmin(userDetail: UserDetail) {
        click?.onMakeAdmin(userDetail)
        dismiss()
    }

    override fun onRemoveFromGroup(userDetail: UserDetail) {
        click?.onRemoveFromGroup(userDetail)
        dismiss()
    }

}
