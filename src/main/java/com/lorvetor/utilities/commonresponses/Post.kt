/*
 * Holds one post as Gson reads it from JSON by the @SerializedName keys, and carries it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, with lists written as a count followed by each element and booleans as
 * 1 or 0. equals and hashCode cover the same seventeen server fields and skip the three display
 * fields, and PostsDiffUtils relies on that equality to decide whether a post's content changed.
 */
package com.lorvetor.utilities.commonresponses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Post(
    @SerializedName("address")
    var address: String = "",
    @SerializedName("comments")
    var comments: List<Comments> = listOf(),
    @SerializedName("comments_count")
    var commentsCount: Int = 0,
    @SerializedName("files")
    var files: List<File> = listOf(),
    @SerializedName("post_owner")
    var post_owner: PetInformation = PetInformation(),
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("latitude")
    var latitude: String = "",
    @SerializedName("likes_count")
    var likesCount: Int = 0,
    @SerializedName("like_status")
    var like_status: Int = 0,
    @SerializedName("locality")
    var locality: String = "",
    @SerializedName("location")
    var location: String = "",
    @SerializedName("longitude")
    var longitude: String = "",
    @SerializedName("post_title")
    var postTitle: String? = "",
    @SerializedName("post_created_at")
    var postCreatedAt: String = "",
    @SerializedName("tagged_user_list")
    var taggedUserList: List<TaggedUser> = listOf(),
    @SerializedName("views_count")
    var viewsCount: Int = 0,
    @SerializedName("has_tagged")
    var hasTagged: Boolean = false,
    var showMoreText: String = "",
    var showLessText: String = "",
    var showMore: Boolean = false
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, and each list is rebuilt by
     * reading its count and calling the element CREATOR that many times. Every string except
     * postTitle is asserted non-null with !!, so a null there throws, while postTitle may come
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { Comments.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        List(parcel.readInt()) { File.CREATOR.createFromParcel(parcel) },
        PetInformation.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        List(parcel.readInt()) { TaggedUser.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    // The UI state fields (showMoreText, showLessText, showMore) are left out of equality.
    override fun equals(other: Any?): Boolean {
        // Returns false for null or any other runtime class before the cast, so the cast below
        // cannot fail.
        if (javaClass != other?.javaClass) return false
        other as Post
        if (address != other.address) return false
        if (comments != other.comments) return false
        if (commentsCount != other.commentsCount) return false
        if (files != other.files) return false
        if (post_owner != other.post_owner) return false
        if (id != other.id) return false
        if (latitude != other.latitude) return false
        if (likesCount != other.likesCount) return false
        if (like_status != other.like_status) return false
        if (locality != other.locality) return false
        if (location != other.location) return false
        if (longitude != other.longitude) return false
        if (postTitle != other.postTitle) return false
        if (postCreatedAt != other.postCreatedAt) return false
        if (taggedUserList != other.taggedUserList) return false
        if (viewsCount != other.viewsCount) return false
        if (hasTagged != other.hasTagged) return false
        return true
    }

    /**
     * Mixes the same fields that equals compares, each step multiplying by 31, so equal posts get
     * equal hashes, and a null postTitle contributes 0.
     */
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + comments.hashCode()
        result = 31 * result + commentsCount
        result = 31 * result + files.hashCode()
        result = 31 * result + post_owner.hashCode()
        result = 31 * result + id
        result = 31 * result + latitude.hashCode()
        result = 31 * result + likesCount
        result = 31 * result + like_status
        result = 31 * result + locality.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (postTitle?.hashCode() ?: 0)
        result = 31 * result + postCreatedAt.hashCode()
        result = 31 * result + taggedUserList.hashCode()
        result = 31 * result + viewsCount
        result = 31 * result + hasTagged.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        // The count goes first so the constructor knows how many comments to read back, and an
        // empty list writes just 0.
        parcel.writeInt(comments.size)
        for (comment in comments) {
            comment.writeToParcel(parcel, 0)
        }
        parcel.writeInt(commentsCount)
        parcel.writeInt(files.size)
        for (file in files) {
            file.writeToParcel(parcel, 0)
        }
        post_owner.writeToParcel(parcel, 0)
        parcel.writeInt(id)
        parcel.writeString(latitude)
        parcel.writeInt(likesCount)
        parcel.writeInt(like_status)
        parcel.writeString(locality)
        parcel.writeString(location)
        parcel.writeString(longitude)
        parcel.writeString(postTitle)
        parcel.writeString(postCreatedAt)
        parcel.writeInt(taggedUserList.size)
        for (user in taggedUserList) {
            user.writeToParcel(parcel, 0)
        }
        parcel.writeInt(viewsCount)
        // Booleans go out as ints, and the constructor treats any non-zero value as true:
        // hasTagged true writes 1 and reads back as true.
        parcel.writeInt(if (hasTagged) 1 else 0)
        // The display fields are parcelled even though equality ignores them, so their state
        // survives a round trip.
        parcel.writeString(showMoreText)
        parcel.writeString(showLessText)
        parcel.writeInt(if (showMore) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<Post> {
            override fun createFromParcel(parcel: Parcel): Post {
                return Post(parcel)
            }

            override fun newArray(size: Int): Array<Post?> {
                return arrayOfNulls(size)
            }

        }
    }
}
