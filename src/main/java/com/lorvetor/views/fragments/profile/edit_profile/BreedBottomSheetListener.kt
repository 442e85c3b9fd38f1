/*
 * Callbacks a breed sheet's layout raises: search-text changes, adding a custom breed, and outside
 * clicks.
 */
package com.lorvetor.views.fragments.profile.edit_profile

import com.lorvetor.utilities.HideKeypadOutsideClickListener

interface BreedBottomSheetListener: HideKeypadOutsideClickListener {
    fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    )
    fun addOtherBreed()
}
