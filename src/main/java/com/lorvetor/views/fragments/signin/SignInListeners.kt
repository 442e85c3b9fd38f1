/*
 * Adds forgot-password, sign-in and sign-up click callbacks to the two inherited listener
 * interfaces for the sign-in screen.
 */
package com.lorvetor.views.fragments.signin

import com.lorvetor.utilities.HideKeypadOutsideClickListener
import com.lorvetor.utilities.SocialLoginClickListener

interface SignInListeners : HideKeypadOutsideClickListener, SocialLoginClickListener {
    fun onClickForgotPassword()
    fun onClickSignIn()
    fun onClickSignup()
}
