/*
 * Builds the navigation actions that leave the chat screen. One action carries no arguments. The
 * other packs a chat window's user, room, profile picture, pet, group, user list and pId values
 * into a Bundle. Both the outer class constructor and the argument-carrying data class are
 * private, so callers get a NavDirections only from the companion functions. That NavDirections is
 * then read through getActionId and getArguments.
 */
package com.lorvetor.views.fragments.chats

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvetor.R
import com.lorvetor.models.chat.petschatlist.UserList
import java.io.Serializable

class ChatFragmentDirections private constructor() {
  private data class ActionChatFragmentToChatWindowFragment(
    val userName: String = "",
    val chatType: String = "",
    val roomId: String = "",
    val profilePic: String = "",
    val petName: String = "",
    val groupName: String = "",
    val userList: UserList?,
    val pId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_chatFragment_to_chatWindowFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("userName", this.userName)
      result.putString("chatType", this.chatType)
      result.putString("roomId", this.roomId)
      result.putString("profilePic", this.profilePic)
      result.putString("petName", this.petName)
      result.putString("groupName", this.groupName)
      // The branch depends on UserList's declared type, not on the value, so a null userList still
      // takes the Parcelable or Serializable path and is stored as a null entry.
      if (Parcelable::class.java.isAssignableFrom(UserList::class.java)) {
        result.putParcelable("userList", this.userList as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserList::class.java)) {
        result.putSerializable("userList", this.userList as Serializable?)
      } else {
        // Reached only when UserList implements neither interface, in which case every call to
        // getArguments throws.
        throw UnsupportedOperationException(UserList::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("pId", this.pId)
      return result
    }
  }

  companion object {
    fun actionChatFragmentToAddChatGroupUsersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatFragment_to_addChatGroupUsersFragment)

    /**
     * Every parameter except userList has an empty-string default, so callers must always supply
     * userList, even if only as null.
     */
    fun actionChatFragmentToChatWindowFragment(
      userName: String = "",
      chatType: String = "",
      roomId: String = "",
      profilePic: String = "",
      petName: String = "",
      groupName: String = "",
      userList: UserList?,
      pId: String = ""
    ): NavDirections = ActionChatFragmentToChatWindowFragment(userName, chatType, roomId,
        profilePic, petName, groupName, userList, pId)
  }
}
