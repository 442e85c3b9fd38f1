/*
 * Lets the permission flow later either re-request the fragment's location permission or report it
 * denied, and holds the fragment only weakly, so both calls do nothing once it is gone.
 */
package com.lorvetor.views.fragments.explore

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class ExploreFragmentFetchLocationPermissionRequest(
  target: ExploreFragment
) : PermissionRequest {
  private val weakTarget: WeakReference<ExploreFragment> = WeakReference<ExploreFragment>(target)

  public override fun proceed() {
    val target = weakTarget.get() ?: return
    target.requestPermissions(PERMISSION_FETCHLOCATION,
        3)
  }

  public override fun cancel() {
    val target = weakTarget.get() ?: return
    target.locationDenied()
  }

}
