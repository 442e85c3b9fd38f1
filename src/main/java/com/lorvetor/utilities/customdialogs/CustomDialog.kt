/*
 * Wraps an Android Dialog that fills the screen, has no title bar and cannot be cancelled by the
 * user; its views are looked up once in the constructor. Callers fill in the title, message and
 * buttons through the setters, then call show(). Each button and the sign-out area dismiss the
 * dialog before running the supplied callback. The constructor flags completeProfile and icon
 * change later button styling and message handling.
 */
package com.lorvetor.utilities.customdialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorvetor.R
import com.lorvetor.utilities.Utility

class CustomDialog(
    var con: Context,
    var completeProfile: Boolean = false,
    var icon: Int ?= null
) {
    var dialog: Dialog? =
        Dialog(con, R.style.FullScreenDialogTheme)

    var dialogAlertTxt: TextView?
    var dialogTitleTxt: TextView
    var dialogPositiveBtn: TextView?
    var dialogNegativeBtn: TextView?
    var signOut: ConstraintLayout?


    init {
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches do not close the dialog, so only the click handlers or
        // dismiss() do.
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.custom_dialog_layout)

        // The non-null casts here and for signOut make construction throw if the layout lacks
        // those ids, while the nullable button casts allow a missing view.
        dialogAlertTxt = dialog?.findViewById<View>(R.id.dialogAlertTxt) as TextView
        dialogTitleTxt = dialog?.findViewById<View>(R.id.dialogTitleTxt) as TextView
        dialogPositiveBtn = dialog?.findViewById(R.id.dialogPositiveBtn) as TextView?
        dialogNegativeBtn = dialog?.findViewById(R.id.dialogNegativeBtn) as TextView?

        icon?.let { icon ->
            dialog?.findViewById<ImageView>(R.id.dialogALertImg)
                ?.setImageResource(icon)
        }

        signOut = dialog?.findViewById<View>(R.id.signout) as ConstraintLayout
    }

    /**
     * Does nothing unless the message view was found; a null title clears the text.
     */
    fun setTitle(title: String?) {
        if (dialogAlertTxt != null) {
            dialogTitleTxt.text = title
        }
    }

    /**
     * A message containing '@' when no icon is set gets a trailing space and is passed, with the
     * message view and this dialog, to Utility.alertGoToSupport; any other message is shown
     * unchanged. A null message becomes "null" for the check, which has no '@', so the view is
     * cleared.
     */
    fun setMessage(message: String?) {
        if (dialogAlertTxt != null) {
            // Messages containing an e-mail address get a link to support when no icon is shown
            if (message.toString().contains("@") && icon == null) {
                val str = StringBuilder(message.toString())
                dialogAlertTxt?.let { dialogAlert ->
                    str.append(" ")
                    dialogAlert.text = str.toString()
                }
                Utility.alertGoToSupport(
                    con, str.toString(),
                    "support@mail.example", dialogAlertTxt, this
                )
            } else {
                dialogAlertTxt?.let { dialogAlert ->
                    dialogAlert.text = message
                }
            }
        }
    }

    /**
     * Sets the label, makes the button visible and replaces any earlier click listener; a click
     * dismisses the dialog first, then calls positiveListener.
     */
    fun setPositiveButton(
        text: String?,
        positiveListener: DialogListenerInterface.onPositiveClickListener
    ) {
        if (dialogPositiveBtn != null) {
            dialogPositiveBtn?.let { dialogPositiveClick ->
                dialogPositiveClick.text = text
            }
            dialogPositiveBtn?.let { dialogPositiveClick ->
                dialogPositiveClick.visibility = View.VISIBLE
            }
        }
        if (dialogPositiveBtn != null) {
            dialogPositiveBtn?.let { dialogPositiveClick ->
                dialogPositiveClick.setOnClickListener {
                    dialog?.dismiss()
                    positiveListener.onPositiveClick()
                }
            }
        }
    }

    fun setNegativeButton(
        text: String?,
        negetiveListener: DialogListenerInterface.onNegetiveClickListener
    ) {
        if (dialogNegativeBtn != null) {
            dialogNegativeBtn?.let { negativeClick ->
                negativeClick.text = text
            }
            dialogNegativeBtn?.let { negativeClick ->
                negativeClick.visibility = View.VISIBLE
            }
            // With completeProfile true, the negative button also gets its own background and the
            // app's primary colour for its text.
            if (completeProfile) {
                dialogNegativeBtn?.let { negativeClick ->
                    negativeClick.background = ContextCompat.getDrawable(
                        con,
                        R.drawable.dialog_negative_button_bg
                    )
                }
                dialogNegativeBtn?.let { negativeClick ->
                    negativeClick.setTextColor(ContextCompat.getColor(con, R.color.appprimarycolor))
                }
            }
        }
        if (dialogNegativeBtn != null) {
            dialogNegativeBtn?.let { negativeClick ->
                negativeClick.setOnClickListener {
                    dialog?.dismiss()
                    negetiveListener.onNegetiveClick()
                }
            }
        }
    }

    /**
     * Hides the sign-out area when the profile is complete or no listener is given; otherwise it
     * keeps the visibility set in the layout. The click handler is attached in both cases, and it
     * calls the listener only when one is present.
     */
    fun setSignOutButton(
        profileCompleted: Boolean,
        negetiveListener: DialogListenerInterface.onSignOutClickListener?
    ) {
        if (profileCompleted || negetiveListener == null) {
            signOut?.let { signOutLayout ->
                signOutLayout.setVisibility(View.GONE)
            }
        }
        signOut?.let { signOutLayout ->
            signOutLayout.setOnClickListener {
                dialog?.dismiss()
                negetiveListener?.onSignOutClick()
            }
        }
    }

    fun show() {
        if (dialog != null)
            dialog!!.show()
    }

    fun dismiss() {
        if (dialog != null)
            dialog?.dismiss()
    }

    /**
     * Replaces the positive button's background with a bordered drawable, independent of
     * setPositiveButton.
     */
    fun setupButton() {
        if (dialogPositiveBtn != null)
            dialogPositiveBtn?.background = ContextCompat.getDrawable(
                    con,
                    R.drawable.decline_button_border_background
            )
    }
}
