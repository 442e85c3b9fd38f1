/*
 * Holds one user record that Gson parses from the JSON keys named in @SerializedName. It also
 * holds the local flags isSelected, visibleCross and isCurrentUser, which have no JSON key, and it
 * can pass between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two must always change together. A few helpers build display strings from the
 * name fields.
 */
package com.lorvetor.models.createrpost.suggestion

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("is_supporting") var is_supporting: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("username") val username: String?,
  @SerializedName("profile_image") val profile_image: String?,
    @SerializedName("banner_image") val banner_image: String?,
  @SerializedName("chat_key") val chat_key: String?,
  @SerializedName("supporting_back") val supporting_back: Boolean?,
  @SerializedName("is_truely_verified") val is_truely_verified: Boolean,
  @SerializedName("verification_request_status") val verification_request_status: String,
  var isSelected: Boolean = false,
  var visibleCross: Boolean = false,
    @SerializedName("invited") var invited: Boolean? = false,
    @SerializedName("is_group_member") var is_group_member: Boolean? = false,
    @SerializedName("is_admin") var isAdmin: Boolean? = false,
    @SerializedName("supporting") var supporting: Boolean? = false,
    var isCurrentUser: Boolean? = false
) : Parcelable {
    /**
     * Reads back exactly what writeToParcel wrote, one field at a time; a nullable Boolean costs
     * one int when null and two otherwise, so a wrong read here would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Nullable booleans are stored as a presence flag followed by the value
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    /**
     * True for a confirmed member or for someone who is only invited; a null in either flag counts
     * as false.
     */
    fun isGroupMember() =  this.is_group_member == true || invited == true


    fun getName() = "$firstName $lastName"

    fun getUsernames() = "@${username.toString().toLowerCase() }"

    /**
     * True when firstName is null or empty, so callers can skip the full name.
     */
    fun hideFullName() = (firstName.isNullOrEmpty())

    /**
     * Falls back to username when firstName is null, empty or whitespace; for example firstName "
     * " with username "ab" gives "ab", while firstName "A" and lastName "B" give "A B".
     */
    fun getUserNameOrFullName():String{
        return if (firstName.isNullOrBlank()){
            username.toString()

        }
        else{
            "$firstName $lastName"
        }
    }

    /**
     * The order here is the wire format the Parcel constructor reads; a plain Boolean is one int,
     * 1 or 0, and a nullable one adds a leading presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(is_supporting)
        parcel.writeString(lastName)
        parcel.writeString(userId)
        parcel.writeString(username)
      parcel.writeString(profile_image)
        parcel.writeString(banner_image)
    parcel.writeString(chat_key)
    // null writes a single 0; true writes 1 then 1; false writes 1 then 0.
    supporting_back?.let {
        parcel.writeInt(1)
        parcel.writeInt(if (it) 1 else 0)
    } ?: parcel.writeInt(0)
   parcel.writeInt(if (is_truely_verified) 1 else 0)
    parcel.writeString(verification_request_status)
        // isSelected and visibleCross survive parceling even though Gson never fills them from
        // JSON.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (visibleCross) 1 else 0)
        invited?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        is_group_member?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isAdmin?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        supporting?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isCurrentUser?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild User instances and arrays;
     * UserResponse also calls createFromParcel to read its nested users.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
