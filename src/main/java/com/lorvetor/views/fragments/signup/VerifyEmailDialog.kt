/*
 * Shows a full-screen verify-email dialog with a looping animation and a button that notifies the
 * listener and then closes the dialog. The Dialog is built lazily on the first show and reused
 * after that, so the window setup happens only once.
 */
package com.lorvetor.views.fragments.signup

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import com.airbnb.lottie.LottieAnimationView
import com.lorvetor.R

class VerifyEmailDialog(var mContext:Context,var mListener:VerifyEmailListener){
    lateinit var mDialog : Dialog
    fun show(){
        // Only the first call creates and configures the Dialog. Later calls go straight to wiring
        // the button and showing the same instance.
        if (!this::mDialog.isInitialized){
            mDialog = Dialog(mContext,R.style.FullScreenDialogTheme)

            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mDialog.setCancelable(true)
            mDialog.setCanceledOnTouchOutside(true)
            mDialog.setContentView(R.layout.verify_email_dialog_layout)

            val window = mDialog.window
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
            val layoutParams = window?.attributes

            val view = mDialog.findViewById<LottieAnimationView>(R.id.verify_email_img)
            // Loops the animation for as long as the dialog is on screen.
            view.repeatCount = ValueAnimator.INFINITE

            layoutParams?.gravity = Gravity.TOP
            // ANDing with the inverted flag clears only the dim-behind bit and keeps every other
            // window flag. The screen behind is therefore not darkened.
            layoutParams?.let { it.flags = it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv() }
            // The changed gravity and flags only take effect once the attributes are written back
            // to the window.
            window?.attributes = layoutParams

        }
        (mDialog.findViewById<View>(R.id.verifyEmailBtn) as Button).setOnClickListener {
            mListener?.onHitOkBtn()
            mDialog?.dismiss()
        }
        mDialog.setOnDismissListener {

        }
        mDialog.show()
    }
}
