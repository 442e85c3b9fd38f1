// Stands in for Facebook's login screen (com.facebook.FacebookActivity), a sign-in service that
// can't be had here. It asks for the account's email instead of Facebook's web login and answers
// with an access token for that email, which the backend stand-in takes as the Facebook identity.
// Cancel or Back answer as cancelled; an empty email is refused.
package com.facebook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

class FacebookActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = EditText(this).apply {
            hint = "Email"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        val logIn = Button(this).apply { text = "Continue" }
        logIn.setOnClickListener {
            val address = email.text.toString().trim()
            if (address.isEmpty()) {
                email.error = "Enter an email"
                return@setOnClickListener
            }
            setResult(RESULT_OK, Intent().putExtra(ACCESS_TOKEN, address))
            finish()
        }
        val cancel = Button(this).apply { text = "Cancel"; setOnClickListener { finish() } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "Log in with Facebook" })
            addView(email)
            addView(logIn)
            addView(cancel)
        })
    }

    companion object {
        const val ACCESS_TOKEN = "accessToken"
    }
}
