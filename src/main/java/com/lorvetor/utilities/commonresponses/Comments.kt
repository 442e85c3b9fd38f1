package com.lorvetor.utilities.commonresponses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A comment on a post with its replies. The lists and text fields are vars because the feed
 * details screen edits them in place after add, edit, like and delete calls.
 */
data class Comments(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("comment_created_at")
    var commentCreatedAt: String = "",
    @SerializedName("comment_text")
    var commentText: String = "",
    @SerializedName("comment_user_id")
    var commentUserId: Int = 0,
    @SerializedName("comment_user_name")
    var commentUserName: String = "",
    @SerializedName("comment_pet_name")
    var commentPetName: String = "",
    @SerializedName("has_comment_edited")
    var hasCommentEdited: Boolean = false,
    @SerializedName("comment_user_profile_pic_path")
    var commentUserProfilePicPath: String = "",
    @SerializedName("like_status")
    var like_status: Int = 0,
    @SerializedName("comment_replies")
    var comment_replies: MutableList<Reply> = ArrayList()
) : Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel must read back exactly. The
     * replies go as a count followed by each reply.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(commentCreatedAt)
        parcel.writeString(commentText)
        parcel.writeInt(commentUserId)
        parcel.writeString(commentUserName)
        parcel.writeString(commentPetName)
        parcel.writeInt(if (hasCommentEdited) 1 else 0)
        parcel.writeString(commentUserProfilePicPath)
        parcel.writeInt(like_status)
        parcel.writeInt(comment_replies.size)
        for (reply in comment_replies) {
            reply.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comments> {
        override fun createFromParcel(parcel: Parcel): Comments {
            return Comments(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                MutableList(parcel.readInt()) { Reply.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<Comments?> {
            return arrayOfNulls(size)
        }
    }
}
