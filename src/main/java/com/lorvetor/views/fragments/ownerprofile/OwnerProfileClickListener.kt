/*
 * Callbacks a profile screen sends to its handler for picture changes, saving, text edits and back
 * presses.
 */
package com.lorvetor.views.fragments.ownerprofile

import com.lorvetor.models.owner.profile.OwnerData

interface OwnerProfileClickListener {
    fun onAddPicClick()
    fun onSaveProfile()
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
    fun onBackPressed()
    fun onRemoveProfilePic(ownerData: OwnerData?)
}
