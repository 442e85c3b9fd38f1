/*
 * Builds the navigation action from the followers/following screen to the profile screen. The
 * companion factory fills any omitted parameter with its default and wraps the values in a private
 * NavDirections. Navigation code reads the action id and argument Bundle from that object.
 */
package com.lorvetor.views.fragments.profile.followers_following

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorvetor.R

class FollowersFollowingFragmentDirections private constructor() {
    companion object {
        fun followersFollowingToProfileFragment(
                id: Int = 0,

                username: String = "",

                fromFeed: Boolean = false,

                popUpTo: Int = 0,

                miles: String = "",

                fromExplore: Boolean = false
        ): NavDirections {
            return FollowersFollowingToProfileFragment(id,
                    username, fromFeed, popUpTo, miles, fromExplore)
        }
    }

    private data class FollowersFollowingToProfileFragment(
            val id: Int = 0,

            val username: String = "",

            val fromFeed: Boolean = false,

            val popUpTo: Int = 0,

            val miles: String = "",

            val fromExplore: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int {
            // Generated resource id of the navigation action that leads to the profile
            // destination.
            return R.id.followers_following_to_profile_fragment
        }

        override fun getArguments(): Bundle {
            val __result = Bundle()
            __result.putInt("id", this.id)
            __result.putString("username", this.username)
            // The key names differ from the property names here: fromFeed is stored as "from_feed"
            // and fromExplore as "from_explore", so the profile side must read these snake_case
            // keys.
            __result.putBoolean("from_feed", this.fromFeed)
            __result.putInt("popUpTo", this.popUpTo)
            __result.putString("miles", this.miles)
            __result.putBoolean("from_explore", this.fromExplore)
            return __result
        }
    }
}
