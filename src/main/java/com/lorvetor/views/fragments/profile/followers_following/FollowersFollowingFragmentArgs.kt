/*
 * Converts the arguments of the followers/following screen between a Bundle and a typed value.
 * toBundle writes all three properties under fixed keys, and fromBundle reads those same keys
 * back. fromBundle fills in defaults for id and type, but it requires userName. Both directions
 * must keep the key strings identical, or values silently fall back to defaults.
 */
package com.lorvetor.views.fragments.profile.followers_following

import android.os.Bundle
import androidx.navigation.NavArgs

data class FollowersFollowingFragmentArgs(
        val id: Int= 0,

        val type: String= "",

        val userName: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("id", this.id)
        __result.putString("type", this.type)
        __result.putString("userName", this.userName)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.lorvetor.views.fragments.profile.followers_following.FollowersFollowingFragmentArgs {
            bundle.setClassLoader(com.lorvetor.views.fragments.profile.followers_following.FollowersFollowingFragmentArgs::class.java.classLoader)
            val __id : Int
            // A missing "id" key gives 0, the same as the constructor default, so an empty bundle
            // yields id 0 and type "".
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                __id = 0
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                // The key being present with a null value is treated as an error instead of
                // falling back to "".
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __type = ""
            }
            val __userName : String?
            if (bundle.containsKey("userName")) {
                __userName = bundle.getString("userName")
                if (__userName == null) {
                    throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
                }
            } else {
                // userName has no default, so a bundle built without it cannot produce an args
                // object at all.
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            return com.lorvetor.views.fragments.profile.followers_following.FollowersFollowingFragmentArgs(
                    __id, __type, __userName)
        }
    }
}
