/*
 * Three single-method callbacks that CustomDialog calls after dismissing itself; callers may pass
 * lambdas.
 */
package com.lorvetor.utilities.customdialogs

interface DialogListenerInterface {
    fun interface onPositiveClickListener {
        fun onPositiveClick()
    }

    fun interface onNegetiveClickListener {
        fun onNegetiveClick()
    }

    fun interface onSignOutClickListener {
        fun onSignOutClick()
    }
}
