/*
 * Callback the verify-email dialog calls when its button is tapped, just before it dismisses.
 */
package com.lorvetor.views.fragments.signup

interface VerifyEmailListener{
    fun onHitOkBtn()
}
