/*
 * Callbacks that one implementer supplies for each profile settings action, covering account
 * actions, profile management, information pages and social lists.
 */
package com.lorvetor.views.fragments.profile.profile_settings

interface ProfileSettingsListener {
    fun onSignOutClick()
    fun onChangePasswordBtnClick()
    fun onShareApp()
    fun getAllProfiles()
    fun onAddNewProfile()
    fun goToPrivacyPolicy()
    fun goToTermsConditions()
    fun goToFAQs()
    fun goToContactUs()
    fun goToFollowRequests()
    fun goToBlockedProfiles()
}
