/*
 * Back, skip and next navigation callbacks; it has no sign-out action.
 */
package com.lorvetor.views.fragments.completeprofile

interface PetLocationListener {
    fun onBack()
    fun onSkip()
    fun onNext()
}
