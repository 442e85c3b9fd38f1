/*
 * Callback contract for a forgot-password screen's cancel and submit actions.
 */
package com.lorvetor.views.fragments

interface ForgotPasswordListener {
    fun onCancelClick()
    fun onForgotPasswordClick()
}
