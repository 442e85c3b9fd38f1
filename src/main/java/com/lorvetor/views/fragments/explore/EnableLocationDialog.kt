/*
 * Shows a bottom sheet asking the user to enable location, with an extra add-address option
 * controlled by addAddress. The layout's data binding calls this class's EnableLocationListener
 * methods. Each of these closes the sheet first and then passes the choice on to the optional
 * ExploreFragmentListener. Swiping the sheet fully away also dismisses it.
 */
package com.lorvetor.views.fragments.explore

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.EnableLocationDialogBinding
import com.lorvetor.utilities.common.BaseBottomSheet

class EnableLocationDialog(private val listener: ExploreFragmentListener? = null, private val addAddress:Boolean = false) :  BaseBottomSheet(), EnableLocationListener {

    /**
     * Set only in onCreateDialog, so it must not be read before the dialog is created.
     */
    lateinit var bindingObj: EnableLocationDialogBinding
    var position = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view: View = View.inflate(context, R.layout.enable_location_dialog, null)
        bindingObj = DataBindingUtil.bind(view)!!
        dialog.setContentView(view)
        // The behavior belongs to the sheet container that setContentView wraps around the view,
        // so it can only be looked up after that call.
        val behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT

        // Binding this dialog as the layout's listeners routes the layout's click handlers to the
        // three override methods below.
        bindingObj.listeners = this
        bindingObj.addAddress=addAddress
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                    }
                    // Only the hidden state does anything: dismissing here removes the dialog
                    // fragment itself, not just the sheet view.
                    BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                    BottomSheetBehavior.STATE_DRAGGING -> {
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        return dialog
    }

    /**
     * With a null listener, each of these methods only closes the sheet.
     */
    override fun onEnableLocationClick() {
        dismiss()
        listener?.onEnableClick()
    }

    override fun onCancelClick() {
        dismiss()
        listener?.onCancelClick()
    }

    override fun addAddress() {
        dismiss()
        listener?.onAddAddress()
    }
}
