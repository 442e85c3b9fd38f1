/*
 * Callbacks for the profile-picker dialog. The last three default to doing nothing, so
 * implementers may skip them.
 */
package com.lorvetor.views.fragments.profile

interface CurrentProfileDialogListener {
    fun addNewProfile()
    fun onProfileSelection(profileId: String, userName: String)
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    fun onOutSideClick() {}
    fun onSwitch() {}
}
