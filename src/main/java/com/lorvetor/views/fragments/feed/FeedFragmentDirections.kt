/*
 * Builds the NavDirections objects that move the feed screen to six destinations: feed details,
 * schedule, notifications, profile, post creation and chat window. Each private data class pairs a
 * fixed action id from R with a Bundle built from its own fields. The companion's factory
 * functions are the only way to create these classes, and callers hand the result to navigation.
 * Bundle keys here must match the argument names each destination reads, since a mismatch only
 * shows up as a missing or default value there.
 */
package com.lorvetor.views.fragments.feed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorvetor.R
import com.lorvetor.models.chat.petschatlist.UserList
import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.models.signin.UserNavData
import com.lorvetor.utilities.commonresponses.TaggedUserList
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the action
 * classes and the companion factories.
 */
class FeedFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality, so two directions with the same feedId and
   * isFeedOwner compare equal.
   */
  private data class ActionFeedToFeeddetailsFragment(
    val feedId: Int = 0,
    val isFeedOwner: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_feed_to_feeddetails_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys are snake_case while other actions use camelCase, so a destination must read
      // exactly "feed_id" and "is_feed_owner".
      result.putInt("feed_id", this.feedId)
      result.putBoolean("is_feed_owner", this.isFeedOwner)
      return result
    }
  }

  private data class ActionFeedToMyScheduleFragment(
    val dateSelected: String = "",
    val profileData: UserNavData? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_feed_to_my_schedule_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("dateSelected", this.dateSelected)
      // The check is made on the declared class, not on the value, so a null profileData is still
      // stored under "profileData". If UserNavData implemented neither interface, no branch would
      // run and the key would be left out.
      if (Parcelable::class.java.isAssignableFrom(UserNavData::class.java)) {
        result.putParcelable("profileData", this.profileData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserNavData::class.java)) {
        result.putSerializable("profileData", this.profileData as Serializable?)
      }

      return result
    }
  }

  private data class ActionFeedToNotificationsFragment(
    val dateSelected: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_feed_to_notifications_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("dateSelected", this.dateSelected)
      return result
    }
  }

  private data class ActionFeedFragmentToActionProfile(
    val fromFeed: Boolean = false,
    val id: Int = 0,
    val username: String = "",
    val popUpTo: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_feedFragment_to_action_profile

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("from_feed", this.fromFeed)
      result.putInt("id", this.id)
      result.putString("username", this.username)
      // popUpTo is passed only as an int argument for the profile screen to read; getActionId here
      // does not pop anything itself.
      result.putInt("popUpTo", this.popUpTo)
      return result
    }
  }

  private data class ActionFeedFragmentToActionCreate(
    val postMedia: Array<CreatePost>? = null,
    val postTitle: String = "",
    val postId: String = "",
    val taggedUsers: TaggedUserList? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_feedFragment_to_action_create

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The CreatePost array is stored as a Parcelable array under "post_media", and a null array
      // stores null under that key.
      result.putParcelableArray("post_media", this.postMedia as Array<Parcelable>?)
      result.putString("post_title", this.postTitle)
      result.putString("post_id", this.postId)
      // This follows the same pattern as profileData: if neither branch matches, "tagged_users" is
      // omitted without an error.
      if (Parcelable::class.java.isAssignableFrom(TaggedUserList::class.java)) {
        result.putParcelable("tagged_users", this.taggedUsers as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TaggedUserList::class.java)) {
        result.putSerializable("tagged_users", this.taggedUsers as Serializable?)
      }

      return result
    }
  }

  /**
   * userList has no default, so every caller must pass it explicitly, even if only as null.
   */
  private data class ActionFeedFragmentToActionChatWindow(
    val userName: String = "",
    val chatType: String = "",
    val roomId: String = "",
    val profilePic: String = "",
    val petName: String = "",
    val groupName: String = "",
    val userList: UserList?,
    val pId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_feedFragment_to_action_chat_window

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("userName", this.userName)
      result.putString("chatType", this.chatType)
      result.putString("roomId", this.roomId)
      result.putString("profilePic", this.profilePic)
      result.putString("petName", this.petName)
      result.putString("groupName", this.groupName)
      if (Parcelable::class.java.isAssignableFrom(UserList::class.java)) {
        result.putParcelable("userList", this.userList as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserList::class.java)) {
        result.putSerializable("userList", this.userList as Serializable?)
      } else {
        // Unlike the other actions, an unsupported UserList type throws here. The exception is
        // raised when getArguments is called, not when the directions object is built.
        throw UnsupportedOperationException(UserList::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // pId is written after the userList branch, so if that branch throws, no partial Bundle is
      // returned.
      result.putString("pId", this.pId)
      return result
    }
  }

  companion object {
    fun actionFeedToFeeddetailsFragment(feedId: Int = 0, isFeedOwner: Boolean = false): NavDirections
        = ActionFeedToFeeddetailsFragment(feedId, isFeedOwner)

    /**
     * For example, actionFeedToMyScheduleFragment() with no arguments gives dateSelected "" and a
     * null profileData in the Bundle.
     */
    fun actionFeedToMyScheduleFragment(dateSelected: String = "", profileData: UserNavData? = null):
        NavDirections = ActionFeedToMyScheduleFragment(dateSelected, profileData)

    fun actionFeedToNotificationsFragment(dateSelected: String = ""): NavDirections =
        ActionFeedToNotificationsFragment(dateSelected)

    fun actionFeedFragmentToActionProfile(
      fromFeed: Boolean = false,
      id: Int = 0,
      username: String = "",
      popUpTo: Int = 0
    ): NavDirections = ActionFeedFragmentToActionProfile(fromFeed, id, username, popUpTo)

    fun actionFeedFragmentToActionCreate(
      postMedia: Array<CreatePost>? = null,
      postTitle: String = "",
      postId: String = "",
      taggedUsers: TaggedUserList? = null
    ): NavDirections = ActionFeedFragmentToActionCreate(postMedia, postTitle, postId, taggedUsers)

    /**
     * Every argument except userList can be omitted, and all the string arguments default to "".
     */
    fun actionFeedFragmentToActionChatWindow(
      userName: String = "",
      chatType: String = "",
      roomId: String = "",
      profilePic: String = "",
      petName: String = "",
      groupName: String = "",
      userList: UserList?,
      pId: String = ""
    ): NavDirections = ActionFeedFragmentToActionChatWindow(userName, chatType, roomId, profilePic,
        petName, groupName, userList, pId)
  }
}
