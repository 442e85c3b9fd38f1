/*
 * Pairs a user id with a tag username. Gson reads it from JSON, and it can be passed on as
 * Serializable or Parcelable. Equality and hashing both use the two fields, so list searches in
 * TaggedUserList match only when both id and tagUsername agree.
 */
package com.lorvetor.utilities.commonresponses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TaggedUser(@SerializedName("id")var id: String,
                      @SerializedName("tag_username")var tagUsername: String) : Serializable,Parcelable
{

    override fun equals(other: Any?): Boolean {
        // A null or differently classed argument gives a mismatched javaClass and returns false.
        if (javaClass != other?.javaClass) return false
        other as TaggedUser
        if (id != other.id) return false
        if (tagUsername != other.tagUsername) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal objects always hash alike. The multiply and add
        // wrap silently on Int overflow.
        return id.hashCode() * 31 + tagUsername.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written id first, then tagUsername, and createFromParcel reads them in that same order.
        parcel.writeString(id)
        parcel.writeString(tagUsername)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaggedUser> {
        override fun createFromParcel(parcel: Parcel): TaggedUser {
            return TaggedUser(
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TaggedUser?> {
            return arrayOfNulls(size)
        }
    }
}
