/*
 * Carries the feed details screen's arguments, a feed id and an owner flag, to and from a Bundle
 * under the keys feed_id and is_feed_owner.
 */
package com.lorvetor.views.fragments.feeddetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeedDetailsFragmentArgs(
    val feedId: Int = 0,
    val isFeedOwner: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("feed_id", this.feedId)
        result.putBoolean("is_feed_owner", this.isFeedOwner)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedDetailsFragmentArgs {
            bundle.classLoader = FeedDetailsFragmentArgs::class.java.classLoader
            val __feedId: Int
            // A missing key falls back to the constructor's default, so an empty bundle gives feed
            // id 0 and isFeedOwner false; a present key is read as stored.
            if (bundle.containsKey("feed_id")) {
                __feedId = bundle.getInt("feed_id")
            } else {
                __feedId = 0
            }
            val __isFeedOwner: Boolean
            if (bundle.containsKey("is_feed_owner")) {
                __isFeedOwner = bundle.getBoolean("is_feed_owner")
            } else {
                __isFeedOwner = false
            }
            return FeedDetailsFragmentArgs(__feedId, __isFeedOwner)
        }
    }
}
