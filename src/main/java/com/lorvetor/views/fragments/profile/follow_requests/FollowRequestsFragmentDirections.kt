package com.lorvetor.views.fragments.profile.follow_requests

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorvetor.R

class FollowRequestsFragmentDirections private constructor() {
  private data class FollowRequestsToProfileFragment(
    val id: Int = 0,
    val username: String = ""
  ) : NavDirections {
    /**
     * Both arguments are always put into the bundle, even when the defaults 0 and "" are used.
     */
    override fun getActionId(): Int = R.id.follow_requests_to_profile_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys must match the argument names declared for the destination.
      result.putInt("id", this.id)
      result.putString("username", this.username)
      return result
    }
  }

  companion object {
    fun followRequestsToProfileFragment(id: Int = 0, username: String = ""): NavDirections =
        FollowRequestsToProfileFragment(id, username)
  }
}
