/*
 * Carries the chat window's navigation arguments. toBundle writes each field under a key equal to
 * its name, and fromBundle reads them back into a new instance. Each string falls back to an empty
 * string when its key is absent, but a key that is present with a null value is rejected. userList
 * has no default, so its key must always be present, although its stored value may be null. How
 * userList is stored depends on whether UserList implements Parcelable or Serializable, which is
 * checked at runtime through reflection.
 */
package com.lorvetor.views.fragments.chats

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lorvetor.models.chat.petschatlist.UserList
import java.io.Serializable

data class ChatWindowFragmentArgs(
  val userName: String = "",
  val chatType: String = "",
  val roomId: String = "",
  val profilePic: String = "",
  val petName: String = "",
  val groupName: String = "",
  val userList: UserList?,
  val pId: String = ""
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userName", this.userName)
    result.putString("chatType", this.chatType)
    result.putString("roomId", this.roomId)
    result.putString("profilePic", this.profilePic)
    result.putString("petName", this.petName)
    result.putString("groupName", this.groupName)
    // Parcelable is checked before Serializable, so a type that implements both is stored as a
    // Parcelable. If it implements neither, the throw below happens before pId is written.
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChatWindowFragmentArgs {
      // Sets the class loader first, so the userList value can be unmarshalled into this app's
      // classes when it is read below.
      bundle.setClassLoader(ChatWindowFragmentArgs::class.java.classLoader)
      val _userName : String?
      if (bundle.containsKey("userName")) {
        _userName = bundle.getString("userName")
        if (_userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
        }
      } else  {
        _userName = ""
      }

      val _chatType : String?
      if (bundle.containsKey("chatType")) {
        _chatType = bundle.getString("chatType")
        if (_chatType == null) {
          throw IllegalArgumentException("Argument \"chatType\" is marked as non-null but was passed a null value.")
        }
      } else  {
        _chatType = ""
      }

      val _roomId : String?
      if (bundle.containsKey("roomId")) {
        _roomId = bundle.getString("roomId")
        if (_roomId == null) {
          throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
        }
      } else  {
        _roomId = ""
      }

      val _profilePic : String?
      if (bundle.containsKey("profilePic")) {
        _profilePic = bundle.getString("profilePic")
        if (_profilePic == null) {
          throw IllegalArgumentException("Argument \"profilePic\" is marked as non-null but was passed a null value.")
        }
      } else  {
        _profilePic = ""
      }

      val _petName : String?
      if (bundle.containsKey("petName")) {
        _petName = bundle.getString("petName")
        if (_petName == null) {
          throw IllegalArgumentException("Argument \"petName\" is marked as non-null but was passed a null value.")
        }
      } else  {
        _petName = ""
      }

      val _groupName : String?
      if (bundle.containsKey("groupName")) {
        _groupName = bundle.getString("groupName")
        if (_groupName == null) {
          throw IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.")
        }
      } else  {
        _groupName = ""
      }

      val _userList : UserList?
      if (bundle.containsKey("userList")) {
        if (Parcelable::class.java.isAssignableFrom(UserList::class.java) ||
            Serializable::class.java.isAssignableFrom(UserList::class.java)) {
          // Reads the raw stored object and casts it. Because the cast is nullable, an explicitly
          // stored null is accepted as a null userList.
          _userList = bundle.get("userList") as UserList?
        } else {
          throw UnsupportedOperationException(UserList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

      } else {
        // A missing key fails here even though the userList field itself is nullable.
        throw IllegalArgumentException("Required argument \"userList\" is missing and does not have an android:defaultValue")
      }

      val _pId : String?
      if (bundle.containsKey("pId")) {
        _pId = bundle.getString("pId")
        if (_pId == null) {
          throw IllegalArgumentException("Argument \"pId\" is marked as non-null but was passed a null value.")
        }
      } else  {
        _pId = ""
      }

      // The values are passed by position, so their order must match the constructor's parameter
      // order.
      return ChatWindowFragmentArgs(_userName, _chatType, _roomId, _profilePic, _petName, _groupName,
          _userList, _pId)
    }
  }
}
