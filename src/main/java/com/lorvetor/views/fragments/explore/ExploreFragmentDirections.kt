package com.lorvetor.views.fragments.explore

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorvetor.R

/**
 * Builds the navigation action from the explore screen to the profile screen. It packs the id,
 * miles text, explore flag and popUpTo value into a Bundle under fixed keys that the destination
 * must read back by name.
 */
public class ExploreFragmentDirections private constructor() {
  private data class ActionExploreFragmentToActionProfile(
    val id: Int = 0,
    val miles: String = "",
    val fromExplore: Boolean = false,
    val popUpTo: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_exploreFragment_to_action_profile

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("miles", this.miles)
        // The flag uses the key from_explore, which differs from the property name fromExplore.
        result.putBoolean("from_explore", this.fromExplore)
        result.putInt("popUpTo", this.popUpTo)
        return result
      }
  }

  companion object {
    public fun actionExploreFragmentToActionProfile(
      id: Int = 0,
      miles: String = "",
      fromExplore: Boolean = false,
      popUpTo: Int = 0
    ): NavDirections = ActionExploreFragmentToActionProfile(id, miles, fromExplore, popUpTo)
  }
}
