/*
 * Hosts the app's first fragment and receives SMS callbacks, which it only logs. The signInUpdate
 * extra picks SignInFragment over SplashFragment. A non-empty message extra is shown as a snackbar
 * in either case.
 */
package com.lorvetor.views.activities

import android.content.Intent
import android.os.Bundle
import com.lorvetor.R
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.views.custom.SmsListener
import com.lorvetor.views.fragments.SplashFragment
import com.lorvetor.views.fragments.signin.SignInFragment
import timber.log.Timber

class MainActivity : BaseActivity(), SmsListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initializations()
    }

    /**
     * A null message is ignored; otherwise the text is only written to the error log.
     */
    override fun messageReceived(messageText: String?) {
        messageText?.let {
            Timber.e("OTP SIS $it")
        }
    }

    override fun onOtpTimeOut() {
        Timber.e("SMS TIME OUT")
    }


    private fun initializations() {
        val intent = intent
        // With signInUpdate the fragment is loaded before the snackbar. Otherwise the snackbar
        // comes first and the splash fragment follows.
        if (intent.getBooleanExtra("signInUpdate", false)) {
            loadFirstFragment(SignInFragment())
            if (!intent.getStringExtra("message").isNullOrEmpty()) {
                showSnackbar(this@MainActivity.intent.getStringExtra("message").toString())
            }
        } else {
            if (!intent.getStringExtra("message").isNullOrEmpty()) {
                showSnackbar(this@MainActivity.intent.getStringExtra("message").toString())
            }
            loadFirstFragment(SplashFragment())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
