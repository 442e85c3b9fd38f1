/*
 * Callback contract for received message text and for an OTP timeout.
 */
package com.lorvetor.views.custom

interface SmsListener {
    fun messageReceived(messageText: String?)

    fun onOtpTimeOut()

}
