/*
 * Actions OtpFragment handles: verify, resend, back, name submission and outside clicks.
 */
package com.lorvetor.views.fragments.otp

interface OtpFragmentListener {
    fun onVerifyAndProceed()
    fun onResentOtp()
    fun onBackPressed()
    fun onSubmitName(userName:String)
    fun onSubmitNameEmpty()
    fun onOutsideClick()
}
