/*
 * Builds the navigation directions for two actions that leave the feed details screen: one to the
 * create screen and one to a profile. Callers use the companion factory functions, which wrap
 * their arguments in private data classes. The Navigation component then calls getActionId to find
 * the action and getArguments to get the bundle for the destination. Each argument is stored under
 * a fixed string key, and the destination must read it back with that same key.
 */
package com.lorvetor.views.fragments.feeddetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorvetor.R
import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.utilities.commonresponses.TaggedUserList
import java.io.Serializable

/**
 * Outbound navigation actions from the feed_details_fragment.
 */
@SuppressLint("RestrictedApi")
class FeedDetailsFragmentDirections private constructor() {
    /**
     * The keys post_media, post_title, post_id and tagged_users are what the create destination
     * must read, with the same names and types.
     */
    private data class ActionActionFeedDetailsToActionCreate(
        val postMedia: Array<CreatePost>? = null,
        val postTitle: String = "",
        val postId: String = "",
        val taggedUsers: TaggedUserList? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_action_feed_details_to_action_create

        /**
         * This suppresses the compiler warning on the casts of taggedUsers below.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null postMedia is still stored, as a null value under its key.
            result.putParcelableArray("post_media", this.postMedia)
            result.putString("post_title", this.postTitle)
            result.putString("post_id", this.postId)
            // The storage method for taggedUsers is chosen at run time by testing which interface
            // TaggedUserList implements, with Parcelable tried first. If it implements neither,
            // tagged_users is left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(TaggedUserList::class.java)) {
                result.putParcelable("tagged_users", this.taggedUsers as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TaggedUserList::class.java)) {
                result.putSerializable("tagged_users", this.taggedUsers as Serializable?)
            }
            return result
        }
    }

    private data class ActionFeeddetailsFragmentToProfile(
        val fromFeed: Boolean = true,
        val id: Int = 0,
        val username: String = "",
        val popUpTo: Int = 0,
        val miles: String = "",
        val fromExplore: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_feeddetails_fragment_to_profile

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("from_feed", this.fromFeed)
            result.putInt("id", this.id)
            result.putString("username", this.username)
            result.putInt("popUpTo", this.popUpTo)
            result.putString("miles", this.miles)
            result.putBoolean("from_explore", this.fromExplore)
            return result
        }
    }

    companion object {
        /**
         * The return type is NavDirections, so the private data class stays hidden from callers.
         */
        fun actionActionFeedDetailsToActionCreate(
            postMedia: Array<CreatePost>? = null,
            postTitle: String = "",
            postId: String = "",
            taggedUsers: TaggedUserList? = null
        ): NavDirections =
            ActionActionFeedDetailsToActionCreate(postMedia, postTitle, postId, taggedUsers)

        /**
         * With no arguments, this gives from_feed true, from_explore false, id and popUpTo 0, and
         * an empty username and miles.
         */
        fun actionFeeddetailsFragmentToProfile(
            fromFeed: Boolean = true,
            id: Int = 0,
            username: String = "",
            popUpTo: Int = 0,
            miles: String = "",
            fromExplore: Boolean = false
        ): NavDirections = ActionFeeddetailsFragmentToProfile(fromFeed, id, username, popUpTo, miles, fromExplore)
    }
}
