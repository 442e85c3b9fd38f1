package com.lorvetor.utilities

/**
 * A tap on the screen outside the input fields, so the keypad can be hidden.
 */
interface HideKeypadOutsideClickListener {
    fun onOutSideClick()
}
