// Stands in for Google Sign-In's client (com.google.android.gms.auth.api.signin.GoogleSignInClient):
// its sign-in intent opens the stand-in sign-in screen.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient internal constructor(private val context: Context, private val options: GoogleSignInOptions) {

    /** Opens the sign-in screen; the account it answers with carries an id token if the options asked for one. */
    val signInIntent: Intent
        get() = Intent(context, GoogleSignInActivity::class.java)
            .putExtra(GoogleSignInActivity.ID_TOKEN_REQUESTED, options.isIdTokenRequested)

    /** The stand-in keeps no signed-in account on the device, so signing out has nothing to forget. */
    fun signOut(): Task<Void> = Tasks.forResult(null)
}
