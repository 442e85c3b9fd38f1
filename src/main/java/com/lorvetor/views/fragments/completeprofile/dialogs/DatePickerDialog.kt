/*
 * Shows a bottom sheet with one NumberPicker for choosing a month, AM or PM, or a number in a
 * given range, and hands the picked value to a DatePickerListener. The sheet is built on the first
 * show call and reused by later calls, so each call resets the picker's range and labels and
 * rebinds both buttons. picker_type is kept in a field so that submit reports the type of the
 * latest call.
 */
package com.lorvetor.views.fragments.completeprofile.dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.NumberPicker
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R

class DatePickerDialog {
    lateinit var mDialog: Dialog
    var mContext: Context
    var mListener: DatePickerListener

    constructor(mContext: Context, mListener: DatePickerListener) {
        this.mContext = mContext
        this.mListener = mListener
    }

    var picker_type = 0
    fun show(
        picker_type: Int,
        current_value: Int,
        min_value: Int,
        max_value: Int
    ) {
        this.picker_type = picker_type
        // The sheet and its views live as long as this object, so the picker keeps the settings of
        // the previous call until they are set again below.
        if (!this::mDialog.isInitialized) {
            mDialog = BottomSheetDialog(mContext)
            // Android accepts window feature requests only before content is added, so this must
            // come before setContentView.
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mDialog.setCancelable(true)
            mDialog.setCanceledOnTouchOutside(true)
            mDialog.setContentView(R.layout.date_picker_dialog_layout)
        }
        val months_data =
            arrayOf(
                "January",
                "February",
                "March",
                "April",
                "May",
                "June",
                "July",
                "August",
                "September",
                "October",
                "November",
                "December"
            )
        val status_data = arrayOf("AM","PM")
        val mPicker = mDialog.findViewById<View>(R.id.picker) as NumberPicker
        val cancel_btn = mDialog.findViewById<View>(R.id.cancel_btn) as TextView
        val submit_btn = mDialog.findViewById<View>(R.id.submit_btn) as TextView
        // 2: month picker, 6: AM/PM picker
        mPicker.displayedValues = null
        // Values 0 to 11 stand for January to December, so current_value and the submitted value
        // are month indexes; for example, 4 is May.
        if (picker_type == 2) {
            mPicker.minValue = 0
            mPicker.maxValue = 11
            mPicker.displayedValues = months_data
            mPicker.value = current_value
        } else if(picker_type == 6){
            // Labels are indexed from minValue, so with min_value 0 the values 0 and 1 show AM and
            // PM.
            mPicker.minValue = min_value
            mPicker.maxValue = 1
            mPicker.displayedValues = status_data
            mPicker.value = current_value
        }else {
            // Plain numbers are shown here, since displayedValues was cleared just before.
            mPicker.minValue = min_value
            mPicker.maxValue = max_value
            mPicker.value = current_value
        }
        cancel_btn.setOnClickListener { v: View? -> mDialog.dismiss() }
        // The sheet is dismissed first, then this.picker_type is read, which holds the type of the
        // latest show call.
        submit_btn.setOnClickListener { v: View? ->
            mDialog.dismiss()
            mListener.onHitSubmitBtn(this.picker_type, mPicker.value)
        }
        mDialog.show()
    }
}
