/*
 * Holds the group settings screen's arguments and converts them to and from a Bundle under fixed
 * string keys. toBundle writes every field. fromBundle reads them back and falls back to defaults
 * when a key is absent: an empty string for the string fields and true for notificationStatus.
 * userList has no default, so fromBundle throws if it is absent or null. Both methods must use the
 * same key names, or a round trip through a Bundle loses or rejects values.
 */
package com.lorvetor.views.fragments.chats

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lorvetor.models.chat.petschatlist.UserList
import java.io.Serializable

data class ChatUserClickGroupSettingsFragmentArgs(
  val chatType: String = "",
  val userList: UserList,
  val notificationStatus: Boolean = true,
  val roomId: String = "",
  val groupName: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("chatType", this.chatType)
    // The branch is chosen by UserList's declared type; if the class implements neither interface,
    // toBundle always throws.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatUserClickGroupSettingsFragmentArgs {
      // Setting the class loader before any read lets the Bundle rebuild a UserList stored as a
      // Parcelable.
      bundle.classLoader = ChatUserClickGroupSettingsFragmentArgs::class.java.classLoader
      val __chatType : String
      // A present key holding null is rejected, while an absent key gets the default; for example,
      // no "chatType" key gives "", but a null "chatType" throws.
      if (bundle.containsKey("chatType")) {
        __chatType = bundle.getString("chatType") ?:
            throw IllegalArgumentException("Argument \"chatType\" is marked as non-null but was passed a null value.")
      } else {
        __chatType = ""
      }
      val __userList : UserList?
      if (bundle.containsKey("userList")) {
        if (Parcelable::class.java.isAssignableFrom(UserList::class.java) ||
            Serializable::class.java.isAssignableFrom(UserList::class.java)) {
          // A value of another type stored under "userList" fails this cast with a
          // ClassCastException.
          __userList = bundle.get("userList") as UserList?
        } else {
          throw UnsupportedOperationException(UserList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userList == null) {
          throw IllegalArgumentException("Argument \"userList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userList\" is missing and does not have an android:defaultValue")
      }
      val __notificationStatus : Boolean
      if (bundle.containsKey("notificationStatus")) {
        // Only an absent key yields true; a key that is present always supplies its stored
        // boolean.
        __notificationStatus = bundle.getBoolean("notificationStatus")
      } else {
        __notificationStatus = true
      }
      val __roomId : String
      if (bundle.containsKey("roomId")) {
        __roomId = bundle.getString("roomId") ?:
            throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
      } else {
        __roomId = ""
      }
      val __groupName : String
      if (bundle.containsKey("groupName")) {
        __groupName = bundle.getString("groupName") ?:
            throw IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.")
      } else {
        __groupName = ""
      }
      return ChatUserClickGroupSettingsFragmentArgs(__chatType, __userList, __notificationStatus,
          __roomId, __groupName)
    }
  }
}
