/*
 * Handles a failed place fetch by printing the exception's localized message to standard output
 * and doing nothing else.
 */
package com.lorvetor.views.fragments.profile.edit_profile

import com.google.android.gms.tasks.OnFailureListener

internal object PlaceFetchFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        println(exception.localizedMessage)
    }
}
