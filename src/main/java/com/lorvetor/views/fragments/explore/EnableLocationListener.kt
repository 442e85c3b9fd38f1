/*
 * Click events sent from the enable-location sheet's layout to its host.
 */
package com.lorvetor.views.fragments.explore

interface EnableLocationListener {
    fun onEnableLocationClick()
    fun onCancelClick()
    fun addAddress()
}
