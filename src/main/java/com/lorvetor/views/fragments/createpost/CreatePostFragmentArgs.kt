/*
 * Reads and writes the create-post screen's navigation arguments to a Bundle under the keys
 * post_media, post_title, post_id and tagged_users. fromBundle gives each missing key its default:
 * null media and tags, and an empty title and id. CreatePostFragment reads an empty post_id as a
 * new post.
 */
package com.lorvetor.views.fragments.createpost

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.utilities.commonresponses.TaggedUserList

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class CreatePostFragmentArgs(
    val postMedia: Array<CreatePost>? = null,
    val postTitle: String = "",
    val postId: String = "",
    val taggedUsers: TaggedUserList? = null
) : NavArgs {
    /**
     * toBundle writes all four keys. tagged_users is stored as a Parcelable or a Serializable,
     * depending on which of the two TaggedUserList implements at run time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("post_media", this.postMedia)
        result.putString("post_title", this.postTitle)
        result.putString("post_id", this.postId)
        if (Parcelable::class.java.isAssignableFrom(TaggedUserList::class.java)) {
            result.putParcelable("tagged_users", this.taggedUsers as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TaggedUserList::class.java)) {
            result.putSerializable("tagged_users", this.taggedUsers as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePostFragmentArgs {
            // Uses this app's class loader so the app's own Parcelable classes can be
            // unmarshalled.
            bundle.classLoader = CreatePostFragmentArgs::class.java.classLoader
            val __postMedia : Array<CreatePost>?
            if (bundle.containsKey("post_media")) {
                val __array = bundle.getParcelableArray("post_media")
                // Each array element is cast to CreatePost, so any other type stored under the key
                // throws.
                __postMedia = __array?.map{ it as CreatePost }?.toTypedArray()
            } else {
                __postMedia = null
            }
            val __postTitle : String
            if (bundle.containsKey("post_title")) {
                // A key that is present but holds null throws, while a missing key yields "".
                __postTitle = bundle.getString("post_title") ?:
                    throw IllegalArgumentException("Argument \"post_title\" is marked as non-null but was passed a null value.")
            } else {
                __postTitle = ""
            }
            val __postId : String
            if (bundle.containsKey("post_id")) {
                __postId = bundle.getString("post_id") ?:
                    throw IllegalArgumentException("Argument \"post_id\" is marked as non-null but was passed a null value.")
            } else {
                __postId = ""
            }
            val __taggedUsers : TaggedUserList?
            if (bundle.containsKey("tagged_users")) {
                // If TaggedUserList implements neither interface, reading a present key throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TaggedUserList::class.java) ||
                        Serializable::class.java.isAssignableFrom(TaggedUserList::class.java)) {
                    __taggedUsers = bundle.get("tagged_users") as TaggedUserList?
                } else {
                    throw UnsupportedOperationException(TaggedUserList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __taggedUsers = null
            }
            return CreatePostFragmentArgs(__postMedia, __postTitle, __postId, __taggedUsers)
        }
    }
}
