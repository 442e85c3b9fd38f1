/*
 * Builds a bottom sheet dialog that asks the user for a reason and passes it to an optional
 * NotificationListener. onCreateDialog inflates and binds the layout, picks the title from the
 * fromNotifications flag, and wires the send button. An empty reason shows a snackbar instead of
 * sending. A behavior callback dismisses the dialog when the sheet is swiped hidden.
 */
package com.lorvetor.views.fragments.notifications

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.DeclineRequestBottomSheetBinding
import com.lorvetor.utilities.common.BaseBottomSheet
import com.lorvetor.utilities.setSafeOnClickListener

class DeclineRequestBottomSheet(
    val fromNotifications: Boolean = false,
    val listener: NotificationListener? = null
) : BaseBottomSheet() {

    lateinit var bindingObj: DeclineRequestBottomSheetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.decline_request_bottom_sheet, null)
        // bind must run before bindingObj is read below; the !! throws if the inflated layout has
        // no data binding.
        bindingObj = DataBindingUtil.bind(view)!!
        dialog.setContentView(view)

        // The behavior belongs to the parent container that setContentView wraps the view in, so
        // this must come after setContentView.
        val mBehavior = BottomSheetBehavior.from(view.parent as View)
        mBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO


        bindingObj.apply {
            titleTxt.text = getString(
                if (fromNotifications){
                R.string.decline_request_message}
                else{
                    R.string.cancel_request_message
                    }
            )

            btnSend.setSafeOnClickListener {
                // Only null or empty text blocks sending; a reason made only of spaces still goes
                // through.
                if (edtCancellationIssuee.text.isNullOrEmpty()) {
                    showSnackbar(
                        bindingObj.rootView,
                        "Please enter reason for ${if(fromNotifications) "Declining the request" else "Cancelling the schedule"}"

                    )

                } else {
                    // With no listener the reason is dropped, but the sheet still closes.
                    listener?.onRequestDecline(edtCancellationIssuee.text.toString())
                    dismiss()
                }
            }
        }


        mBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {
            }
        })
        return dialog
    }
}
