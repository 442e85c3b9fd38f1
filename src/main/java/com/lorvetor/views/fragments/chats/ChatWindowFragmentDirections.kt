/*
 * Packages three navigation moves out of the chat window as NavDirections values, each pairing a
 * fixed action resource id with a Bundle of named arguments. The outer class has a private
 * constructor and the direction classes are private, so callers get them only through the
 * companion factories, which repeat each class's defaults. Each getArguments call builds a new
 * Bundle from immutable properties, so one directions object can be reused.
 */
package com.lorvetor.views.fragments.chats

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorvetor.R
import com.lorvetor.models.chat.petschatlist.UserList
import java.io.Serializable

class ChatWindowFragmentDirections private constructor() {
  /**
   * userList has no default, so every caller must supply it; the other arguments fall back to
   * empty strings or true.
   */
  private data class ActionChatWindowFragmentToChatGroupSettingsFragment(
    val chatType: String = "",
    val userList: UserList,
    val notificationStatus: Boolean = true,
    val roomId: String = "",
    val groupName: String = ""
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("chatType", this.chatType)
      // UserList's class never changes, so this runtime check takes the same branch on every call.
      // Parcelable wins if both interfaces apply. An unsupported type fails only when arguments
      // are requested, not when the object is built.
      if (Parcelable::class.java.isAssignableFrom(UserList::class.java)) {
        result.putParcelable("userList", this.userList as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserList::class.java)) {
        result.putSerializable("userList", this.userList as Serializable)
      } else {
        throw UnsupportedOperationException(UserList::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("notificationStatus", this.notificationStatus)
      result.putString("roomId", this.roomId)
      result.putString("groupName", this.groupName)
      return result
    }

    override fun getActionId(): Int = R.id.action_chatWindowFragment_to_chatGroupSettingsFragment
  }

  private data class ActionChatWindowFragmentToFullChatImageFragment(
    val serverUrl: String? = null,
    val localUrl: String? = null,
    val messageType: String = "",
    val viewType: String = ""
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Both URLs may be null; putString stores the null under its key rather than leaving the key
      // out.
      result.putString("serverUrl", this.serverUrl)
      result.putString("localUrl", this.localUrl)
      result.putString("messageType", this.messageType)
      result.putString("viewType", this.viewType)
      return result
    }

    override fun getActionId(): Int = R.id.action_chatWindowFragment_to_fullChatImageFragment
  }

  private data class ActionChatWindowFragmentToActionProfile(
    val fromFeed: Boolean = false,
    val id: Int = 0,
    val username: String = "",
    val popUpTo: Int = 0,
    val miles: String = "",
    val fromExplore: Boolean = false
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Two keys here are snake_case while their properties are camelCase, so renaming a property
      // must not change its string key.
      result.putBoolean("from_feed", this.fromFeed)
      result.putInt("id", this.id)
      result.putString("username", this.username)
      result.putInt("popUpTo", this.popUpTo)
      result.putString("miles", this.miles)
      result.putBoolean("from_explore", this.fromExplore)
      return result
    }

    override fun getActionId(): Int = R.id.action_chatWindowFragment_to_action_profile
  }

  companion object {
    public fun actionChatWindowFragmentToChatGroupSettingsFragment(
      chatType: String = "",
      userList: UserList,
      notificationStatus: Boolean = true,
      roomId: String = "",
      groupName: String = ""
    ): NavDirections = ActionChatWindowFragmentToChatGroupSettingsFragment(
        chatType, userList, notificationStatus, roomId, groupName)

    public fun actionChatWindowFragmentToFullChatImageFragment(
      serverUrl: String? = null,
      localUrl: String? = null,
      messageType: String = "",
      viewType: String = ""
    ): NavDirections = ActionChatWindowFragmentToFullChatImageFragment(
        serverUrl, localUrl, messageType, viewType)

    public fun actionChatWindowFragmentToActionProfile(
      fromFeed: Boolean = false,
      id: Int = 0,
      username: String = "",
      popUpTo: Int = 0,
      miles: String = "",
      fromExplore: Boolean = false
    ): NavDirections = ActionChatWindowFragmentToActionProfile(fromFeed, id, username, popUpTo,
        miles, fromExplore)
  }
}
