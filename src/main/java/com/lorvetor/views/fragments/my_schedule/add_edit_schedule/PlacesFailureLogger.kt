package com.lorvetor.views.fragments.my_schedule.add_edit_schedule

import com.google.android.gms.tasks.OnFailureListener

internal object PlacesFailureLogger : OnFailureListener {
    /**
     * Only logs the failure; InitPlacesLambda clears the earlier coordinates.
     */
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        println(exception.localizedMessage)
    }
}
