/*
 * Base for the app's bottom sheets: applies the sheet theme and gives subclasses helpers to hide
 * the keyboard and show a long, tinted snackbar pinned to the bottom.
 */
package com.lorvetor.utilities.common

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.lorvetor.R

open class BaseBottomSheet: BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme)
        // A sheet re-created by the system has lost its caller's listener and data, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    fun hideSoftKeyboard() {
        // Only hide the keyboard when a view in the dialog has focus
        dialog?.window?.currentFocus?.apply {
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The focused view's window token identifies the window whose keyboard is hidden.
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    fun showSnackbar(rootView: CoordinatorLayout, message: String)
    {
        try {
            val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
            snackbar.setBackgroundTint(ContextCompat.getColor(requireContext(),R.color.appprimarycolor))
            // The cast needs rootView to be a CoordinatorLayout so the snackbar gets its layout
            // params; a failed cast, or requireContext on a detached sheet, is caught and only
            // logged.
            val params: CoordinatorLayout.LayoutParams = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
            params.gravity = Gravity.BOTTOM
            snackbar.view.layoutParams = params
            snackbar.show()
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
