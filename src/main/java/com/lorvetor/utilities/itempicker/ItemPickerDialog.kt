/*
 * Shows a dialog anchored to the bottom of the screen, with a PickerUI wheel over a list of
 * strings, and reports the chosen item when the done button is tapped. The constructor builds and
 * configures everything. It records wheel clicks into currentPosition and selectedResult, then
 * slides the wheel to a start position. A caller must register onItemSelectedListener for the done
 * button to do anything, and must call dismiss itself.
 */
package com.lorvetor.utilities.itempicker

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.dpizarro.uipicker.library.picker.PickerUI
import com.dpizarro.uipicker.library.picker.PickerUISettings
import com.lorvetor.R

class ItemPickerDialog(
    mContext: Context,
    options: List<String>,
    mPosition: Int
) {
    private var currentPosition: Int = 0
    lateinit var dialog: Dialog
    lateinit var doneBtn: TextView
    /**
     * Keeps its initial value until an item is clicked, even after the wheel has been slid to a
     * start position.
     */
    var selectedResult: String = ""

    init {
        currentPosition = mPosition
        dialog = Dialog(mContext, R.style.Theme_Dialog)
        //Dialog
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // The cast requires mContext to be an Activity, and the inflated layout must contain
        // picker_ui_view and doneBtn for the lookups below.
        dialog?.setContentView((mContext as Activity).layoutInflater.inflate(R.layout.item_picker_dialog_layout, null))

        //Window
        var window: Window = dialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        var wlp: WindowManager.LayoutParams = window.getAttributes()
        wlp.gravity = Gravity.BOTTOM
        window.setAttributes(wlp)

        val pickerUI = dialog?.findViewById(R.id.picker_ui_view) as PickerUI
        doneBtn = dialog?.findViewById(R.id.doneBtn) as TextView

        pickerUI.setItems(mContext, options)
        pickerUI.setColorTextCenter(R.color.black)
        pickerUI.setColorTextNoCenter(R.color.mid_grey2)
        pickerUI.setLinesColor(R.color.black)
        pickerUI.setItemsClickables(true)
        pickerUI.setAutoDismiss(false)
        pickerUI.setOnClickItemPickerUIListener(object :
            PickerUI.PickerUIItemClickListener {
            override fun onItemClickPickerUI(
                index: Int,
                position: Int,
                valueResult: String
            ) {
                currentPosition = position
                selectedResult = valueResult
            }
        })

        val pickerUISettings = PickerUISettings.Builder()
            .withItems(options)
            .withAutoDismiss(false)
            .withItemsClickables(true)
            .withUseBlur(false)
            .build()
        pickerUI.setSettings(pickerUISettings)
        // A position of 0 is treated as no preset choice and is replaced by the middle index, so 7
        // options give 7 / 2 = 3.
        if (currentPosition == 0) {
            val mPos = options.size / 2
            pickerUI.slide(mPos)
            currentPosition = mPos
        } else {
            pickerUI.slide(currentPosition)
        }


    }

    fun show() {
        dialog?.let { it.show() }
    }

    fun dismiss() {
        dialog?.let { it.dismiss() }
    }

    /**
     * Replaces any earlier click listener on the done button, and the callback gets the values as
     * they stand at tap time.
     */
    fun onItemSelectedListener(listener: ItemPickerListener.onItemSelectedListener) {
        doneBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                listener.onItemSelected(currentPosition, selectedResult)
            }
        })
    }
}
