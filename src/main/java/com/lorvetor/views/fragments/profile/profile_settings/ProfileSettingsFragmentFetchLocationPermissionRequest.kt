/*
 * Lets the permission library resume or abandon a location request after a rationale is shown; the
 * fragment is held weakly, so once it is collected both calls do nothing.
 */
package com.lorvetor.views.fragments.profile.profile_settings

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class ProfileSettingsFragmentFetchLocationPermissionRequest(target: ProfileSettingsFragment) : PermissionRequest {
  private val weakTarget: WeakReference<ProfileSettingsFragment> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    target.requestPermissions(PERMISSION_FETCHLOCATION, REQUEST_FETCHLOCATION)
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    
    target.locationDenied()
  }
}
