/*
 * Dialog that explains why permissions are needed. OK asks the parent fragment to request the
 * video permissions with their request code, and Cancel pops the navigation back stack. Without a
 * parent fragment, OK does nothing.
 */
package com.lorvetor.utilities

import android.app.AlertDialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

import com.lorvetor.R

class ConfirmationDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        return AlertDialog.Builder(activity)
            .setMessage(R.string.permission_request)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                this@ConfirmationDialog.parentFragment?.requestPermissions(
                    Constants.VIDEO_PERMISSIONS,
                    Constants.REQUEST_VIDEO_PERMISSIONS
                )
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                findNavController().popBackStack()
            }
            .create()
    }
}
