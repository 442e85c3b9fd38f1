/*
 * Builds the navigation actions that lead from the notifications screen to a profile, a feed post,
 * a schedule and a chat. Callers use the companion factories, which wrap their arguments in a
 * private data class and return it as NavDirections. The navigation controller then reads
 * getActionId for the target and getArguments for a Bundle filled under fixed key strings. Any
 * change to a key here has to be matched wherever that argument is read.
 */
package com.lorvetor.views.fragments.notifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorvetor.R
import com.lorvetor.models.chat.petschatlist.UserList
import com.lorvetor.models.signin.UserNavData
import java.io.Serializable

/**
 * The private constructor keeps this class from ever being instantiated, so it only groups the
 * private action classes and the companion factories.
 */
class NotificationsFragmentDirections private constructor() {
  private data class ActionActionNotificationsToActionProfile(
    val id: Int = 0,
    val username: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_action_notifications_to_action_profile

    override fun getArguments(): Bundle = Bundle().apply {
        // The labelled this points at the data class, because inside apply the plain receiver is
        // the Bundle being filled.
        putInt("id", this@ActionActionNotificationsToActionProfile.id)
        putString("username", this@ActionActionNotificationsToActionProfile.username)
      }
  }

  private data class ActionNotificationsToFeedDetails(
    val feedId: Int = 0,
    val isFeedOwner: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_notifications_to_feed_details

    override fun getArguments(): Bundle = Bundle().apply {
        putInt("feed_id", this@ActionNotificationsToFeedDetails.feedId)
        putBoolean("is_feed_owner", this@ActionNotificationsToFeedDetails.isFeedOwner)
      }
  }

  private data class ActionNotificationsToMyScheduleFragment(
    val dateSelected: String = "",
    val profileData: UserNavData? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_notifications_to_my_schedule_fragment

    override fun getArguments(): Bundle = Bundle().apply {
        putString("dateSelected", this@ActionNotificationsToMyScheduleFragment.dateSelected)
        // The check looks at the class, not the value. A null profileData still takes the
        // Parcelable branch when UserNavData is Parcelable and is stored as a null entry.
        // Parcelable is chosen first when a type implements both.
        if (Parcelable::class.java.isAssignableFrom(UserNavData::class.java)) {
          putParcelable("profileData",
              this@ActionNotificationsToMyScheduleFragment.profileData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserNavData::class.java)) {
          putSerializable("profileData",
              this@ActionNotificationsToMyScheduleFragment.profileData as Serializable?)
        }
      }
  }

  private data class ActionNotificationsToActionChat(
    val userName: String = "",
    val chatType: String = "",
    val roomId: String = "",
    val profilePic: String = "",
    val petName: String = "",
    val groupName: String = "",
    val userList: UserList?,
    val pId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_notifications_to_action_chat

    override fun getArguments(): Bundle = Bundle().apply {
        putString("userName", this@ActionNotificationsToActionChat.userName)
        putString("chatType", this@ActionNotificationsToActionChat.chatType)
        putString("roomId", this@ActionNotificationsToActionChat.roomId)
        putString("profilePic", this@ActionNotificationsToActionChat.profilePic)
        putString("petName", this@ActionNotificationsToActionChat.petName)
        putString("groupName", this@ActionNotificationsToActionChat.groupName)
        // Unlike the schedule action, this chain ends in an else that throws. An unsupported
        // UserList type therefore fails when the arguments are built, not when the factory is
        // called.
        if (Parcelable::class.java.isAssignableFrom(UserList::class.java)) {
          putParcelable("userList", this@ActionNotificationsToActionChat.userList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserList::class.java)) {
          putSerializable("userList", this@ActionNotificationsToActionChat.userList as
              Serializable?)
        } else {
          throw UnsupportedOperationException("${UserList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        putString("pId", this@ActionNotificationsToActionChat.pId)
      }
  }

  companion object {
    /**
     * Each factory returns the interface type, and the concrete classes are private, so callers
     * can pass the result to navigation but cannot read its fields.
     */
    fun actionActionNotificationsToActionProfile(id: Int = 0, username: String = ""): NavDirections
        = ActionActionNotificationsToActionProfile(id, username)

    fun actionNotificationsToFeedDetails(feedId: Int = 0, isFeedOwner: Boolean = false):
        NavDirections = ActionNotificationsToFeedDetails(feedId, isFeedOwner)

    fun actionNotificationsToMyScheduleFragment(dateSelected: String = "", profileData: UserNavData?
        = null): NavDirections = ActionNotificationsToMyScheduleFragment(dateSelected, profileData)

    /**
     * userList has no default, so every caller must pass it, even if only as null, while every
     * string argument defaults to empty.
     */
    fun actionNotificationsToActionChat(
      userName: String = "",
      chatType: String = "",
      roomId: String = "",
      profilePic: String = "",
      petName: String = "",
      groupName: String = "",
      userList: UserList?,
      pId: String = ""
    ): NavDirections = ActionNotificationsToActionChat(userName, chatType, roomId, profilePic,
        petName, groupName, userList, pId)
  }
}
