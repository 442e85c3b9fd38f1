/*
 * Picture, navigation and sign-out callbacks that PetNameFragment implements.
 */
package com.lorvetor.views.fragments.completeprofile

interface PetNameListener {
    fun onClickPic()
    fun onBack()
    fun onSkip()
    fun onNext()
    fun onSignOut()
}
