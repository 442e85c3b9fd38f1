// Stands in for Google Sign-In's account (com.google.android.gms.auth.api.signin.GoogleSignInAccount,
// served in play-services-base, where only internal methods make one with an email and an id token):
// the account the stand-in sign-in screen answers with. This class takes the served one's place.
package com.google.android.gms.auth.api.signin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GoogleSignInAccount(
    val id: String?,
    val idToken: String?,
    val email: String?,
    val displayName: String?,
    val givenName: String?,
    val familyName: String?
) : Parcelable
