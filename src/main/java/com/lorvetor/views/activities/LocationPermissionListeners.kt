/*
 * Callback contract that the location screen's binding uses for its enable-location button.
 */
package com.lorvetor.views.activities

interface LocationPermissionListeners {
    fun onEnableLocationClick()
}
