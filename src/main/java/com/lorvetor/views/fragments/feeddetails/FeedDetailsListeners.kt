/*
 * Declares the callbacks the feed details screen raises for its buttons and comment input,
 * combined with the feed item and who-liked listener contracts so one implementer handles all of
 * them.
 */
package com.lorvetor.views.fragments.feeddetails

import com.lorvetor.utilities.commonresponses.Post
import com.lorvetor.views.fragments.feed.PostWhoLikeBottomSheet
import com.lorvetor.views.fragments.feed.adapters.FeedAdapter

/**
 * Inbound user-action events from the feed_details_fragment.
 */
interface FeedDetailsListeners :
    FeedAdapter.FeedItemListener, PostWhoLikeBottomSheet.PostWhoLikeListener {

    fun onBackBtnClick()

    fun onDeletePostBtnClick()

    fun onActionMenuBtnClick()

    fun onSendCommentBtnClick()

    fun onCloseReplyLayoutBtnClick()

    fun onLikeBtnClick(like_status: Int)

    /**
     * This stays abstract here, so implementers must supply a body for it.
     */
    override fun onFeedLocationTextClick(post: Post)

}
