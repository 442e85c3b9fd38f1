/*
 * Builds the navigation requests that the profile screen hands to the Navigation component. Each
 * companion function wraps its arguments in a private data class. That class's getActionId names
 * the navigation action, and its getArguments packs the fields into a new Bundle under fixed
 * string keys. Callers only see the NavDirections interface, so the receiving screen must read
 * exactly the key strings and value types written here. Because these are data classes, two
 * requests built with equal fields compare equal.
 */
package com.lorvetor.views.fragments.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvetor.R
import com.lorvetor.models.chat.petschatlist.UserList
import com.lorvetor.models.owner.profile.OwnerData
import com.lorvetor.models.profiles.profile.PetProfile
import com.lorvetor.models.signin.UserNavData
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; the companion functions are the
 * only entry points.
 */
class ProfileFragmentDirections private constructor() {
  /**
   * Both fields have defaults, so the edit-profile request can be built with no arguments at all.
   */
  private data class ActionProfileToEditProfile(
    val profileData: PetProfile? = null,
    val fromFeed: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_profile_to_edit_profile

    override fun getArguments(): Bundle {
      val result = Bundle()
      // isAssignableFrom tests the declared type, not the value, so the same branch runs on every
      // call. A null profileData is still written, as a null value, under "profileData". If
      // PetProfile fit neither interface, no "profileData" key would be written and only
      // "from_feed" would reach the destination.
      if (Parcelable::class.java.isAssignableFrom(PetProfile::class.java)) {
        result.putParcelable("profileData", this.profileData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PetProfile::class.java)) {
        result.putSerializable("profileData", this.profileData as Serializable?)
      }
      result.putBoolean("from_feed", this.fromFeed)
      return result
    }
  }

  /**
   * Unlike the edit-profile request, profileData here is required and non-null.
   */
  private data class ActionProfileToSettings(
    val profileData: UserNavData
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_profile_to_settings

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The casts carry no question mark because the field cannot be null. If UserNavData fits
      // neither interface, getArguments throws instead of sending a Bundle without the user.
      if (Parcelable::class.java.isAssignableFrom(UserNavData::class.java)) {
        result.putParcelable("profileData", this.profileData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserNavData::class.java)) {
        result.putSerializable("profileData", this.profileData as Serializable)
      } else {
        throw UnsupportedOperationException(UserNavData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionProfileToMySchedule(
    val dateSelected: String = "",
    val profileData: UserNavData? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_profile_to_my_schedule

    override fun getArguments(): Bundle {
      val result = Bundle()
      // dateSelected defaults to "" and is always written, so the destination finds the key even
      // when no date was chosen.
      result.putString("dateSelected", this.dateSelected)
      // As in the edit-profile request, a null user is written as a null value, and no error is
      // raised when the type fits neither interface.
      if (Parcelable::class.java.isAssignableFrom(UserNavData::class.java)) {
        result.putParcelable("profileData", this.profileData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserNavData::class.java)) {
        result.putSerializable("profileData", this.profileData as Serializable?)
      }
      return result
    }
  }

  private data class ActionFeedToFeeddetailsFragment(
    val feedId: Int = 0,
    val isFeedOwner: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_feed_to_feeddetails_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys are snake_case while the field names are camelCase, so the destination must use
      // "feed_id" and "is_feed_owner", not the property names.
      result.putInt("feed_id", this.feedId)
      result.putBoolean("is_feed_owner", this.isFeedOwner)
      return result
    }
  }

  private data class ProfileToProfileFragment(
    val id: Int = 0,
    val username: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.profile_to_profile_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("id", this.id)
      result.putString("username", this.username)
      return result
    }
  }

  /**
   * userName has no default and follows two defaulted fields. A caller who wants the defaults for
   * id and type must pass userName by name.
   */
  private data class ActionProfileToFollowersFollowing(
    val id: Int = 0,
    val type: String = "",
    val userName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_profile_to_followers_following

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("id", this.id)
      result.putString("type", this.type)
      result.putString("userName", this.userName)
      return result
    }
  }

  private data class ActionActionProfileFragmentToChatWindowFragment(
    val userName: String = "",
    val chatType: String = "",
    val roomId: String = "",
    val profilePic: String = "",
    val petName: String = "",
    val groupName: String = "",
    val userList: UserList?,
    val pId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_action_profile_fragment_to_chatWindowFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("userName", this.userName)
      result.putString("chatType", this.chatType)
      result.putString("roomId", this.roomId)
      result.putString("profilePic", this.profilePic)
      result.putString("petName", this.petName)
      result.putString("groupName", this.groupName)
      // userList is nullable but has no default, so every caller must pass it, possibly as null.
      // The exception below depends only on the UserList type, never on the value being null.
      if (Parcelable::class.java.isAssignableFrom(UserList::class.java)) {
        result.putParcelable("userList", this.userList as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserList::class.java)) {
        result.putSerializable("userList", this.userList as Serializable?)
      } else {
        throw UnsupportedOperationException(UserList::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("pId", this.pId)
      return result
    }
  }

  /**
   * petName is required while ownerData is optional. If OwnerData fits neither interface, the
   * owner is silently left out and only "petName" is sent.
   */
  private data class ActionActionProfileFragmentToAddOwnerProfileFragment(
    val ownerData: OwnerData? = null,
    val petName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_action_profile_fragment_to_addOwnerProfileFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(OwnerData::class.java)) {
        result.putParcelable("ownerData", this.ownerData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(OwnerData::class.java)) {
        result.putSerializable("ownerData", this.ownerData as Serializable?)
      }
      result.putString("petName", this.petName)
      return result
    }
  }

  private data class ActionActionProfileFragmentToFullChatImageFragment(
    val serverUrl: String? = null,
    val localUrl: String? = null,
    val messageType: String = "",
    val viewType: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_action_profile_fragment_to_fullChatImageFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // putString stores a null serverUrl or localUrl as a key mapped to null, so the destination
      // sees the key present with a null value rather than missing.
      result.putString("serverUrl", this.serverUrl)
      result.putString("localUrl", this.localUrl)
      result.putString("messageType", this.messageType)
      result.putString("viewType", this.viewType)
      return result
    }
  }

  /**
   * popUpTo travels only as an ordinary Int argument under "popUpTo"; nothing in this class
   * configures back-stack popping itself.
   */
  private data class ActionActionProfileFragmentSelf(
    val fromFeed: Boolean = false,
    val id: Int = 0,
    val username: String = "",
    val miles: String = "",
    val fromExplore: Boolean = false,
    val popUpTo: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_action_profile_fragment_self

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("from_feed", this.fromFeed)
      result.putInt("id", this.id)
      result.putString("username", this.username)
      result.putString("miles", this.miles)
      result.putBoolean("from_explore", this.fromExplore)
      result.putInt("popUpTo", this.popUpTo)
      return result
    }
  }

  /**
   * Each function's parameters mirror the matching class's constructor, defaults included, and the
   * result is typed as NavDirections so the private classes stay hidden.
   */
  companion object {
    public fun actionProfileToEditProfile(profileData: PetProfile? = null,
        fromFeed: Boolean = false): NavDirections = ActionProfileToEditProfile(profileData, fromFeed)

    public fun actionProfileToSettings(profileData: UserNavData): NavDirections =
        ActionProfileToSettings(profileData)

    public fun actionProfileToMySchedule(dateSelected: String = "", profileData: UserNavData? =
        null): NavDirections = ActionProfileToMySchedule(dateSelected, profileData)

    public fun actionFeedToFeeddetailsFragment(feedId: Int = 0, isFeedOwner: Boolean = false):
        NavDirections = ActionFeedToFeeddetailsFragment(feedId, isFeedOwner)

    /**
     * ActionOnlyNavDirections carries only the action id, so the destination receives an empty
     * arguments Bundle.
     */
    public fun actionProfileToFollowerListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_follower_list_fragment)

    public fun profileToProfileFragment(id: Int = 0, username: String = ""): NavDirections =
        ProfileToProfileFragment(id, username)

    public fun actionProfileToFollowersFollowing(id: Int = 0, type: String = "", userName: String):
        NavDirections = ActionProfileToFollowersFollowing(id, type, userName)

    public fun
        /**
         * userList must always be supplied, even as null, while every String argument defaults to
         * "".
         */
        actionActionProfileFragmentToChatWindowFragment(userName: String = "", chatType: String =
        "", roomId: String = "", profilePic: String = "", petName: String = "", groupName: String =
        "", userList: UserList?, pId: String = ""): NavDirections =
        ActionActionProfileFragmentToChatWindowFragment(userName, chatType, roomId, profilePic,
        petName, groupName, userList, pId)

    public fun
        actionActionProfileFragmentToAddOwnerProfileFragment(ownerData: OwnerData? = null,
        petName: String): NavDirections =
        ActionActionProfileFragmentToAddOwnerProfileFragment(ownerData, petName)

    public fun actionActionProfileFragmentToFullChatImageFragment(serverUrl: String? = null,
        localUrl: String? = null, messageType: String = "", viewType: String = ""): NavDirections =
        ActionActionProfileFragmentToFullChatImageFragment(serverUrl, localUrl, messageType,
        viewType)

    /**
     * Example: actionActionProfileFragmentSelf(id = 7, username = "pet1") yields from_feed=false,
     * id=7, username="pet1", miles="", from_explore=false and popUpTo=0.
     */
    public fun actionActionProfileFragmentSelf(fromFeed: Boolean = false, id: Int = 0, username:
        String = "", miles: String = "", fromExplore: Boolean = false, popUpTo: Int = 0):
        NavDirections = ActionActionProfileFragmentSelf(fromFeed, id, username, miles, fromExplore,
        popUpTo)
  }
}
