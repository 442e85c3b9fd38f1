package com.lorvetor.utilities.progressdialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.lorvetor.databinding.AppProgressDialogBinding

/**
 * A spinner over the screen while a request runs. Back and outside taps do not close it; the
 * caller dismisses it when the loader turns off.
 */
class AppProgressDialog(context: Context) : Dialog(context) {

    private val binding: AppProgressDialogBinding =
        AppProgressDialogBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
