/*
 * Callbacks for picking a picture, navigating between steps and signing out.
 */
package com.lorvetor.views.fragments.completeprofile

interface PetPicListener {
    fun onClickPic()
    fun onBack()
    fun onSkip()
    fun onNext()
    fun onSignOut()
}
