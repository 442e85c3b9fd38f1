/*
 * Combines the sign-up screen's sign-up and sign-in callbacks with the two inherited listener
 * interfaces.
 */
package com.lorvetor.views.fragments.signup

import com.lorvetor.utilities.HideKeypadOutsideClickListener
import com.lorvetor.utilities.SocialLoginClickListener

interface SignupListeners: HideKeypadOutsideClickListener, SocialLoginClickListener {
    fun onClickSignup()
    fun onClickSignin()
}
