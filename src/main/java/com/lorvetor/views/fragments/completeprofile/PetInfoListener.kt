/*
 * Callbacks for gender, date parts, breed picking, navigation and sign-out, plus the keypad-hiding
 * callbacks it inherits.
 */
package com.lorvetor.views.fragments.completeprofile

import com.lorvetor.utilities.HideKeypadOutsideClickListener

interface PetInfoListener: HideKeypadOutsideClickListener {
    fun onSelectGender(gender: String)
    fun onClickDay()
    fun onClickMonth()
    fun onClickYear()
    fun onClickBreed()
    fun onBack()
    fun onSkip()
    fun onNext()
    fun onSignOut()
}
