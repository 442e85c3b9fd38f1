// Stands in for Sign in with Apple's button (com.willowtreeapps.signinwithapplebutton.view), a
// sign-in service that can't be had here. A tap asks for the Apple ID (an e-mail) in a plain
// dialog instead of Apple's web page; the ID comes back as the result's token, which the backend
// stand-in takes as the Apple identity. Cancel or an empty ID hand back Cancel.
package com.willowtreeapps.signinwithapplebutton.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleConfiguration
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleResult

class SignInWithAppleButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    init {
        if (text.isNullOrEmpty()) text = "Sign in with Apple"
        isAllCaps = false
    }

    fun setUpSignInWithAppleOnClick(
        fragmentManager: FragmentManager,
        configuration: SignInWithAppleConfiguration,
        callback: (SignInWithAppleResult) -> Unit
    ) {
        setOnClickListener {
            val appleId = EditText(context).apply {
                hint = "Apple ID"
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            AlertDialog.Builder(context)
                .setTitle("Sign in with Apple")
                .setView(appleId)
                .setPositiveButton("Continue") { _, _ ->
                    val id = appleId.text.toString().trim()
                    if (id.isEmpty()) callback(SignInWithAppleResult.Cancel)
                    else callback(SignInWithAppleResult.Success(idToken = id, user = "{\"email\":\"$id\"}"))
                }
                .setNegativeButton("Cancel") { _, _ -> callback(SignInWithAppleResult.Cancel) }
                .setOnCancelListener { callback(SignInWithAppleResult.Cancel) }
                .show()
        }
    }
}
