/*
 * Callbacks a host gets from the pet profile sheet; only addNewProfile needs implementing.
 */
package com.lorvetor.views.fragments.profile.edit_profile

interface AllPetProfileDialogListener {
    fun onProfileSelection(profileId: String,userName: String) { }
    fun addNewProfile()
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int){}
    fun onOutSideClick(){}
}
