package com.lorvetor.utilities

import com.lorvetor.viewmodels.SigninViewModel

/**
 * A tap on one of the social sign-in buttons (Google or Facebook).
 */
interface SocialLoginClickListener {
    fun onSocialLogin(type: SigninViewModel.SignInType)
}
