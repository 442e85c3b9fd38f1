/*
 * Callbacks for choosing dog or cat, navigating between steps and signing out.
 */
package com.lorvetor.views.fragments.completeprofile

interface ProfileTypeSelectorListener {
    fun onSelectDog()
    fun onSelectCat()
    fun onBack()
    fun onSkip()
    fun onNext()
    fun onSignOut()
}
