/*
 * Holds the profile screen's navigation arguments and converts them to and from a Bundle using
 * fixed keys, where from_feed and from_explore differ from the property names. A key missing from
 * a bundle falls back to the same default the constructor uses, so fromBundle(args.toBundle())
 * yields equal args.
 */
package com.lorvetor.views.fragments.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileFragmentArgs(
  val fromFeed: Boolean = false,
  val id: Int = 0,
  val username: String = "",
  val miles: String = "",
  val fromExplore: Boolean = false,
  val popUpTo: Int = 0
) : NavArgs {
  /**
   * Writes every property, defaults included, so the bundle always holds all six keys.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("from_feed", this.fromFeed)
    result.putInt("id", this.id)
    result.putString("username", this.username)
    result.putString("miles", this.miles)
    result.putBoolean("from_explore", this.fromExplore)
    result.putInt("popUpTo", this.popUpTo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
      // Sets the class loader before any read, so the bundle unparcels its values with this
      // class's loader.
      bundle.setClassLoader(ProfileFragmentArgs::class.java.classLoader)
      val __fromFeed : Boolean
      if (bundle.containsKey("from_feed")) {
        __fromFeed = bundle.getBoolean("from_feed")
      } else {
        __fromFeed = false
      }
      val __id : Int
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        __id = 0
      }
      val __username : String?
      if (bundle.containsKey("username")) {
        __username = bundle.getString("username")
        // A key that is present but holds null is rejected rather than defaulted, e.g.
        // putString("username", null) throws here while a missing key gives "".
        if (__username == null) {
          throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
        }
      } else {
        __username = ""
      }
      val __miles : String?
      if (bundle.containsKey("miles")) {
        __miles = bundle.getString("miles")
        if (__miles == null) {
          throw IllegalArgumentException("Argument \"miles\" is marked as non-null but was passed a null value.")
        }
      } else {
        __miles = ""
      }
      val __fromExplore : Boolean
      if (bundle.containsKey("from_explore")) {
        __fromExplore = bundle.getBoolean("from_explore")
      } else {
        __fromExplore = false
      }
      val __popUpTo : Int
      if (bundle.containsKey("popUpTo")) {
        __popUpTo = bundle.getInt("popUpTo")
      } else {
        __popUpTo = 0
      }
      return ProfileFragmentArgs(__fromFeed, __id, __username, __miles, __fromExplore, __popUpTo)
    }
  }
}
