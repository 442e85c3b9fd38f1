/*
 * Navigation and sign-out callbacks that PetBioFragment implements and binds to its layout.
 */
package com.lorvetor.views.fragments.completeprofile

interface PetBioListener {
    fun onBack()
    fun onSkip()
    fun onNext()
    fun onSignOut()
}
