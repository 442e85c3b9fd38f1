// Stands in for Google's sign-in screen, a sign-in service that can't be had here. It asks for the
// account's email instead of Google's account picker and answers with the account for that email:
// the email is its id and, when asked for, its id token, which the backend stand-in takes as the
// Google identity; its name is the email's local part. Cancel or Back answer as cancelled; an empty
// email is refused.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

class GoogleSignInActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = EditText(this).apply {
            hint = "Email"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        val signIn = Button(this).apply { text = "Continue" }
        signIn.setOnClickListener {
            val address = email.text.toString().trim()
            if (address.isEmpty()) {
                email.error = "Enter an email"
                return@setOnClickListener
            }
            val name = address.substringBefore('@')
            val idToken = if (intent.getBooleanExtra(ID_TOKEN_REQUESTED, false)) address else null
            setResult(RESULT_OK, Intent().putExtra(ACCOUNT, GoogleSignInAccount(address, idToken, address, name, name, "")))
            finish()
        }
        val cancel = Button(this).apply { text = "Cancel"; setOnClickListener { finish() } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "Sign in with Google" })
            addView(email)
            addView(signIn)
            addView(cancel)
        })
    }

    companion object {
        const val ACCOUNT = "googleSignInAccount"
        const val ID_TOKEN_REQUESTED = "idTokenRequested"
    }
}
