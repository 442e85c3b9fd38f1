/*
 * Action callbacks for a pet profile view. Every member is abstract, so implementers must handle
 * each one. openOwnerProfile requires non-null owner data.
 */
package com.lorvetor.views.fragments.profile

import com.lorvetor.models.owner.profile.OwnerData

interface PetProfileListener {
    fun onRetryClick()
    fun seeMoreClick(text: String)
    fun onEditProfile()
    fun goToSettings()
    fun viewFollowers()
    fun viewFollowing()
    fun onProfileSelection()
    fun onChatBtnClick()
    fun onFollowButtonClick()
    fun requestDogSitting()
    fun requestWalk()
    fun goToMySchedule()
    fun onBackPress()
    fun onProfileOptions()
    fun openOwnerProfile(data:OwnerData)
}
