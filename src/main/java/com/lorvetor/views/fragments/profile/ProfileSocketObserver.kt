/*
 * Connects a socket for the current profile when a true value arrives while profileSelectionCalled
 * is set, then clears that flag so later true values do nothing until it is set again.
 */
package com.lorvetor.views.fragments.profile

import androidx.lifecycle.Observer
import com.lorvetor.utilities.extensions.connectSocket
import com.lorvetor.viewmodels.ProfileViewModel
import java.net.URI

class ProfileSocketObserver(
    private val model: ProfileViewModel,
    private val fragment: ProfileFragment,
) : Observer<Boolean> {

    override fun onChanged(it: Boolean?) {
        if (it == true && fragment.profileSelectionCalled)
        {
            // The URI is socketUrl followed by profileId and a slash, e.g. id 42 ends in 42/.
            URI(model.socketUrl + model.profileId + "/").connectSocket()
            fragment.profileSelectionCalled=false
        }
    }

}
