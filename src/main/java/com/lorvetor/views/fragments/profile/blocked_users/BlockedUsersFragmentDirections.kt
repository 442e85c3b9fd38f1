/*
 * Builds the navigation action from the blocked users screen to the profile screen, packing a
 * profile id and a username into the Bundle handed to the destination. The private constructor
 * leaves the companion factory as the only entry.
 */
package com.lorvetor.views.fragments.profile.blocked_users

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorvetor.R

class BlockedUsersFragmentDirections private constructor() {
  private data class BlockedUsersFragmentToProfileFragment(
    val id: Int = 0,
    val username: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.blocked_users_fragment_to_profile_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys must match the argument names the destination reads.
      result.putInt("id", this.id)
      result.putString("username", this.username)
      return result
    }
  }

  companion object {
    fun blockedUsersFragmentToProfileFragment(id: Int = 0, username: String = ""): NavDirections =
        BlockedUsersFragmentToProfileFragment(id, username)
  }
}
