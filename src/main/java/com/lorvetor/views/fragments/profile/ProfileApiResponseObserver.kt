/*
 * Turns each profile API result event into UI updates: loading and finishing toggle the shared
 * loader flag, a successful response flips the shown profile's block status, tells the home feed
 * its data changed, shows the server message and re-runs setupTapManager, and an error shows its
 * message if one exists.
 */
package com.lorvetor.views.fragments.profile

import androidx.lifecycle.Observer
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.common.Event
import com.lorvetor.utilities.common.pojo.ApiResponse
import com.lorvetor.viewmodels.ProfileViewModel

class ProfileApiResponseObserver(
    private val model: ProfileViewModel,
    private val fragment: ProfileFragment,
) : Observer<Event<Resources<ApiResponse?>?>?> {

    override fun onChanged(event: Event<Resources<ApiResponse?>?>?) {
        // The event itself must be non-null or this throws; a null content skips all handling.
        val resource = event!!.contentIfNotHandled
        if (resource != null) {
            when (resource.status) {
                Status.LOADING -> model.loader.value = true
                Status.SUCCESS -> {
                    model.loader.value = false
                    if (resource.data != null) {
                        fragment.mHomeViewModel.hasFeedDataSetChanged.postValue(true)
                        // Flips block_status in place rather than reloading the profile, and needs
                        // both profileData and its block_status to be non-null or it throws.
                        fragment.bindingObj.profileData?.block_status=!fragment.bindingObj.profileData?.block_status!!
                        fragment.showSnackbar(resource.data.message)
                        fragment.setupTapManager()
                    }
                }
                Status.ERROR -> {
                    model.loader.value = false
                    if (resource.message != null) {
                        val errorResponse = resource.message
                        // Only a non-null error message is shown; otherwise the loader just stops.
                        if (errorResponse!!.message != null) fragment.showSnackbar(
                            errorResponse.message!!
                        )
                    }
                }
            }
        }
    }
}
