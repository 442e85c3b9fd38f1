// Stands in for Google Sign-In's entry point (com.google.android.gms.auth.api.signin.GoogleSignIn
// of play-services-auth): Google's sign-in service can't be had here, so its client opens the
// stand-in sign-in screen, and the screen's answer is read back as the signed-in account.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    /** Google's status code for a sign-in the user cancelled. */
    private const val SIGN_IN_CANCELLED = 12501

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context, options)

    /** The account the sign-in screen answered with, or a failed task when it was cancelled. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val account = data?.getParcelableExtra<GoogleSignInAccount>(GoogleSignInActivity.ACCOUNT)
        return if (account != null) Tasks.forResult(account) else Tasks.forException(ApiException(Status(SIGN_IN_CANCELLED)))
    }
}
