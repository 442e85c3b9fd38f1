package com.lorvetor.utilities.customdialogs

/**
 * Single-method callbacks, each invoked only after CustomDialog has dismissed itself.
 */
interface DialogListenerInterface {
    interface onPositiveClickListener {
        fun onPositiveClick()
    }

    interface onNegetiveClickListener {
        fun onNegetiveClick()
    }

    interface onSignOutClickListener {
        fun onSignOutClick()
    }
}
