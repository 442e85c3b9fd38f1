package com.lorvetor.views.custom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast. The code found in the text goes to the bound listener; a
 * text without a 4 digit code is handed on as null, and the retriever's timeout as onOtpTimeOut.
 */
class OtpObserver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        when ((extras.get(SmsRetriever.EXTRA_STATUS) as? Status)?.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                listener?.messageReceived(message?.let { OTP.find(it)?.value })
            }
            CommonStatusCodes.TIMEOUT -> listener?.onOtpTimeOut()
        }
    }

    companion object {
        private val OTP = Regex("(?<!\\d)\\d{4}(?!\\d)")

        // The last screen bound gets the messages; binding again replaces it.
        private var listener: SmsListener? = null

        fun bindListener(listener: SmsListener) {
            this.listener = listener
        }
    }
}
