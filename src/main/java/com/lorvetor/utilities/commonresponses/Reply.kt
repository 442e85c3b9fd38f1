/*
 * Holds one reply, with its author, text, edit flag, like status and id. Gson fills it from JSON
 * through the serialized names, and Android passes it between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order and types.
 */
package com.lorvetor.utilities.commonresponses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Reply(
        @SerializedName("comment_created_at")
        var commentCreatedAt: String,
        @SerializedName("comment_text")
        var commentText: String,
        @SerializedName("comment_user_id")
        var commentUserId: Int,
        @SerializedName("comment_user_name")
        var commentUserName: String,
        @SerializedName("comment_pet_name")
        var commentPetName: String,
        @SerializedName("has_comment_edited")
        var hasCommentEdited: Boolean,
        @SerializedName("comment_user_profile_pic_path")
        var commentUserProfilePicPath: String,
        @SerializedName("like_status")
        var likeStatus: String,
        @SerializedName("reply_id")
        var replyId: Int
) : Parcelable {
    /**
     * Builds a Reply with empty strings, zero for both ids and false for the edit flag.
     */
    constructor() : this("", "", 0, "", "", false, "", "", 0)

    /**
     * Writes the nine values in declaration order. createFromParcel reads them back in exactly
     * this order, so adding or moving a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentCreatedAt)
        parcel.writeString(commentText)
        parcel.writeInt(commentUserId)
        parcel.writeString(commentUserName)
        parcel.writeString(commentPetName)
        // The flag travels as an int, 1 or 0. createFromParcel maps any nonzero value back to
        // true.
        parcel.writeInt(if (hasCommentEdited) 1 else 0)
        parcel.writeString(commentUserProfilePicPath)
        parcel.writeString(likeStatus)
        parcel.writeInt(replyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reply> {
        override fun createFromParcel(parcel: Parcel): Reply {
            // Each string read is asserted with !!, so a null string in the parcel throws
            // NullPointerException instead of producing a Reply.
            return Reply(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<Reply?> {
            return arrayOfNulls(size)
        }
    }

}
