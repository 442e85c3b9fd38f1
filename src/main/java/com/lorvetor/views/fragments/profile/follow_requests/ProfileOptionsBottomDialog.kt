/*
 * Builds a bottom-sheet menu of profile actions by relabelling the three buttons of one inflated
 * layout according to the constructor flags. onCreateDialog first sets up the sheet and then
 * chooses the labels. Own-profile mode shows only a follow-requests entry, while another user's
 * profile gets unfollow, block or unblock, and report. The is_other_feed pass runs last, so it
 * overrides whatever the earlier branch set on the same buttons. Each action forwards to the
 * optional ProfileOptionsCallback and closes the sheet; with a null listener the sheet just
 * closes.
 */
package com.lorvetor.views.fragments.profile.follow_requests

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.PostChooserDialogLayoutBinding
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.utilities.common.BaseBottomSheet
import com.lorvetor.views.fragments.profile.FollowRequestType

class ProfileOptionsBottomDialog(
    private val currentUser: Boolean = false,
    val followStatus: String = "",
    val block_status: Boolean = false,
    val listener: ProfileOptionsCallback? = null,
    var is_other_feed: Boolean = false
) : BaseBottomSheet() {

    /**
     * Assigned only inside onCreateDialog, so reading it before the dialog exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindingObj: PostChooserDialogLayoutBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog // Get the dialog
        val view: View = View.inflate(
            context,
            R.layout.post_chooser_dialog_layout,
            null
        )
        bindingObj = DataBindingUtil.bind<PostChooserDialogLayoutBinding>(view)!!
        dialog.setContentView(view)
        // Must come after setContentView, because only then does the view have the sheet container
        // as its parent, which is where the behavior is looked up.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view.parent as View)
        // PEEK_HEIGHT_AUTO lets the sheet pick its own peek height.
        behavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
        bindingObj.apply {
            // In own-profile mode, editPostBtn is repurposed as the follow-requests entry and the
            // other two buttons are hidden.
            if (currentUser) {
                sharePostBtn.makeGone()
                deletePostBtn.makeGone()
                distView.makeVisible()
                editPostBtn.apply {
                    text = getString(R.string.follow_requests)
                    setSafeOnClickListener {
                        listener?.onClickFollowRequests()
                        dismiss()
                    }
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_profile,
                        0,
                        0,
                        0
                    )
                }

            } else {
                // followStatus is compared with the enum constant's name, so the default empty
                // string never matches and the unfollow entry stays hidden.
                if (followStatus == FollowRequestType.SUPPORTING.name) {
                    sharePostBtn.apply {
                        text = "Unfollow"
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_unfollow,
                            0,
                            0,
                            0
                        )

                        setSafeOnClickListener {
                            listener?.onClickUnFollowUser()
                            dismiss()
                        }
                    }

                } else sharePostBtn.makeGone()

                editPostBtn.apply {
                    // The label and the callback argument are inverse: with block_status true the
                    // button reads "Unblock" and a tap sends false; with false it reads "Block"
                    // and sends true.
                    text = if (block_status) "Unblock" else "Block"
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_block_icon,
                        0,
                        0,
                        0
                    )
                    setSafeOnClickListener {
                        if (block_status) {
                            listener?.onClickBlockUnBlockUser(false)
                        } else {
                            listener?.onClickBlockUnBlockUser(true)
                        }
                        dismiss()
                    }
                }
                deletePostBtn.apply {
                    text = "Report"
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_report_user_icon,
                        0,
                        0,
                        0
                    )
                    setSafeOnClickListener {
                        listener?.onClickReportUser()
                        dismiss()
                    }
                }
            }

            // Because this runs after the branch above, it overrides that branch for feed posts:
            // sharePostBtn is shown even if it was hidden there, and editPostBtn is hidden in both
            // modes.
            if (is_other_feed) {
                editPostBtn.makeGone()
                sharePostBtn.apply {
                    text = "Share Post"
                    makeVisible()
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_share_icon,
                        0,
                        0,
                        0
                    )
                    setSafeOnClickListener {
                        listener?.onClickFollowRequests()
                        dismiss()
                    }
                }
                deletePostBtn.apply {
                    text = "Report"
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_report_user_icon,
                        0,
                        0,
                        0
                    )
                    // Tints the left drawable that was just set, since slot 0 of compoundDrawables
                    // is the left position.
                    compoundDrawables[0].setTint(ContextCompat.getColor(requireContext(), R.color.black))
                    // In this mode Report does not call back straight away; instead it swaps the
                    // two buttons for the inline list of reasons.
                    setSafeOnClickListener {
                        deletePostBtn.makeGone()
                        sharePostBtn.makeGone()
                        reportLayout.makeVisible()
                        reportLayout.animate()
                    }
                }
                reportRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
                    dismiss()
                    // i is the id of the newly checked button, so that button's label becomes the
                    // reason string, whereas the plain Report button sends the default empty
                    // reason.
                    val selected_radio = reportRadioGroup.findViewById<RadioButton>(i)
                    listener?.onClickReportUser(selected_radio.text.toString())
                }
            }

            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                        }
                        // Dismissing on STATE_HIDDEN keeps the dialog from lingering invisibly
                        // after the sheet is swiped away; the other states are ignored.
                        BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })


        }
        return dialog
    }
}
