/*
 * Callback contract for a change-password screen's cancel and confirm actions.
 */
package com.lorvetor.views.fragments

interface ChangePasswordListener {
    fun onCancelClick()
    fun onChangePasswordClick()
}
