/*
 * Wraps a server reply: an error flag, a message and two optional user lists under the keys users
 * and data, all passable as a Parcelable. writeToParcel and the Parcel constructor must mirror
 * each other. Each list is written as a presence flag, then a count, then each User in its own
 * parcel format, so this layout depends on User's write and read order.
 */
package com.lorvetor.models.createrpost.suggestion

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("error") val error: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("users") val users: List<User>?,
    @SerializedName("data") val data: List<User>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readInt().let { if (it != 0) {
            val size = parcel.readInt()
            val list = ArrayList<User>(size)
            for (i in 0 until size) {
                list.add(User.createFromParcel(parcel))
            }
            list
        } else null },
        parcel.readInt().let { if (it != 0) {
            val size = parcel.readInt()
            val list = ArrayList<User>(size)
            for (i in 0 until size) {
                list.add(User.createFromParcel(parcel))
            }
            list
        } else null }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are stored as a presence flag followed by the value
        error?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(message)
        users?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Each user is written inline with flags 0, so the reader can call
            // User.createFromParcel in sequence with no marker per item.
            it.forEach { user -> user.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        data?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { user -> user.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserResponse> {
        override fun createFromParcel(parcel: Parcel): UserResponse {
            return UserResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserResponse?> {
            return arrayOfNulls(size)
        }
    }
}
