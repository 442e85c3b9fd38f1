/*
 * Handles each loading, success or error state of a feed-details request by writing straight into
 * the owning fragment's fields and views. On success it binds the post and refills the fragment's
 * media, tagged-user and comment lists. It then rebuilds the horizontal media pager with a new
 * adapter and snap helper, and adds a page-counter scroll listener when the post has several
 * files. Loading and error only switch the view model's loader flag, and error also shows a
 * snackbar when a message is present. A null resource has a null status, so it reaches the empty
 * branch and changes nothing.
 */
package com.lorvetor.views.fragments.feeddetails

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.models.feeddetails.FeedDetailsResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.commonresponses.TaggedUser
import com.lorvetor.utilities.extensions.hide
import com.lorvetor.utilities.extensions.show
import com.lorvetor.views.fragments.feed.adapters.FeedMediaAdapter
import org.joda.time.DateTime

internal class FeedDetailsResponseObserver(private val feedDetailsFragment: FeedDetailsFragment) :
    Observer<Resources<FeedDetailsResponse>> {

    override fun onChanged(it: Resources<FeedDetailsResponse>?) {
        when (it?.status) {
            Status.LOADING -> {
                feedDetailsFragment.mViewModel.loader.value = true
            }
            Status.SUCCESS -> {
                feedDetailsFragment.mViewModel.loader.value = false
                // Null when the post or its file list is missing, but it is only read inside the
                // more-than-one-file branch, where the same size is known to be non-null.
                val getFeedFilesSize = it.data?.data?.post?.files?.size
                feedDetailsFragment.bindingObj.feedDetailsScrollLayout.show()
                feedDetailsFragment.bindingObj.postData = it.data?.data?.post
                // Keeps the same post object that was just bound.
                feedDetailsFragment.postDataBack = feedDetailsFragment.bindingObj.postData
                feedDetailsFragment.bindingObj.executePendingBindings()
                // Cleared first so a second success replaces the earlier media instead of
                // appending to it.
                feedDetailsFragment.mMediaList.clear()
                feedDetailsFragment.is_feed_owner = it.data?.data?.post?.post_owner?.id == feedDetailsFragment.mProfileViewModel.profileId
                // toString() on a missing id or name gives the text "null" rather than throwing;
                // the same holds for the next line.
                feedDetailsFragment.ownerId = it.data?.data?.post?.post_owner?.id.toString()
                feedDetailsFragment.petUserName = it.data?.data?.post?.post_owner?.userName.toString()
                // map is used only for its side effect, and each file adds one CreatePost.
                // mediaName!! throws NullPointerException for a file with no name. The post's
                // latitude, longitude and location are copied onto every item, and those !!
                // accesses hold because this loop runs over that same post's files.
                it.data?.data?.post?.files?.map { file ->
                    feedDetailsFragment.mMediaList.add(
                        CreatePost(file.id.toString(),
                            // media type is derived from the file extension, "gif" otherwise
                            if (file.mediaName!!.isNotEmpty()) {
                                // imageFiles is checked before videoFiles, so an extension found
                                // in both lists yields "image".
                                if (feedDetailsFragment.imageFiles
                                        .contains(feedDetailsFragment.getExtension(file.mediaName!!))
                                ) "image" else if (feedDetailsFragment.videoFiles.contains(
                                        feedDetailsFragment.getExtension(file.mediaName!!)
                                    )
                                ) "video" else "gif"
                            } else "gif",
                            file.mediaUrl.toString(),
                            "",
                            false,
                            file.mediaName.toString(),
                            hls_url = file.hlsUrl,
                            isMuted = file.isMuted,
                            lat = it.data!!.data!!.post!!.latitude,
                            longt = it.data!!.data!!.post!!.longitude,
                            location = it.data!!.data!!.post!!.location
                            )
                    )
                }

                // Refilled from taggedUserList, and a missing list leaves it empty.
                feedDetailsFragment.taggedUsers.clear()
                it.data?.data?.post?.taggedUserList?.map {

                    // Inside this lambda it is the tagged-user entry, not the resource.
                    feedDetailsFragment.taggedUsers.add(TaggedUser(it.id, it.tagUsername))

                }
                // A new adapter is built on every success and is handed the fragment as its
                // double-like handler, together with the like count text and like icon views.
                val mediaAdapter = FeedMediaAdapter(
                    feedDetailsFragment,
                    0,
                    doubleLike = feedDetailsFragment,
                    textView = feedDetailsFragment.bindingObj.likeCountTv,
                    likeImage = feedDetailsFragment.bindingObj.likeIv
                )
                mediaAdapter.submitList(feedDetailsFragment.mMediaList)
                feedDetailsFragment.bindingObj.feedsMediaRv.layoutManager =
                    LinearLayoutManager(
                        feedDetailsFragment.bindingObj.feedsMediaRv.context,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                feedDetailsFragment.bindingObj.feedsMediaRv.setAdapter(mediaAdapter)
                // Runs after the adapter is set and targets position 0, the first media item.
                feedDetailsFragment.bindingObj.feedsMediaRv.playVideoForFirstPositionIndexForFragmentDetails(
                    0,
                    feedDetailsFragment.bindingObj.feedsMediaRv
                )
                // SnapHelper.attachToRecyclerView throws IllegalStateException if the view already
                // has a fling listener, so clearing it lets a repeated success attach a new
                // PagerSnapHelper.
                feedDetailsFragment.bindingObj.feedsMediaRv.setOnFlingListener(null)
                PagerSnapHelper().attachToRecyclerView(feedDetailsFragment.bindingObj.feedsMediaRv)
                // Removes the counter listener left by an earlier success so that listeners do not
                // pile up, and a single-file post ends up with none.
                feedDetailsFragment.mediaScrollListener?.let { l ->
                    feedDetailsFragment.bindingObj.feedsMediaRv.removeOnScrollListener(l)
                }
                feedDetailsFragment.mediaScrollListener = null
                // A missing file list counts as none. The counter and pager indicator appear only
                // with two or more files, starting at "1/3" for three.
                if ((it.data?.data?.post?.files?.size ?: 0) > 1) {
                    feedDetailsFragment.bindingObj.feedItemCountTxt.text =
                        "1/${getFeedFilesSize}"
                    feedDetailsFragment.bindingObj.feedsMediaRv.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // The position is read only once scrolling settles, after the snap has
                            // finished.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                val position =
                                    feedDetailsFragment.getCurrentItem(feedDetailsFragment.bindingObj.feedsMediaRv)
                                // The text is set on a later main-thread message. For example,
                                // settling on position 1 with 3 items gives "2/3", with the
                                // adapter's item count as the total.
                                Handler(Looper.getMainLooper()).post {
                                    // Reads the resource captured when the listener was built.
                                    if (it.data!!.data!!.post!!.files!!.isNotEmpty()) {
                                        feedDetailsFragment.bindingObj.feedItemCountTxt.text =
                                            "" + (position + 1) + "/" + recyclerView.adapter?.itemCount
                                    }

                                }
                            }
                        }
                    }.also { l -> feedDetailsFragment.mediaScrollListener = l })
                    // The indicator is shown and attached only in this branch.
                    feedDetailsFragment.bindingObj.recyclerviewPagerIndicator.show()
                    feedDetailsFragment.bindingObj.recyclerviewPagerIndicator.attachToRecyclerView(
                        feedDetailsFragment.bindingObj.feedsMediaRv
                    )
                }
                // A missing comment list counts as empty. The list is refilled when comments exist
                // and emptied otherwise.
                if (!it.data?.data?.post?.comments.isNullOrEmpty()) {
                    feedDetailsFragment.mCommentList.clear()
                    feedDetailsFragment.bindingObj.noFeedLayout.hide()
                    feedDetailsFragment.mCommentList.addAll(it.data!!.data!!.post!!.comments!!)
                    // Sorts in place, oldest first, by turning each commentCreatedAt into a Joda
                    // DateTime on every comparison.
                    feedDetailsFragment.mCommentList.sortWith { o1, o2 ->
                        DateTime(o1.commentCreatedAt)
                            .compareTo(DateTime(o2.commentCreatedAt))
                    }
                    // The whole list was replaced, so the adapter is told that everything changed.
                    feedDetailsFragment.mCommentsAdapter.notifyDataSetChanged()
                } else {
                    // An absent or empty comment list shows the empty layout and clears any
                    // comments from an earlier success.
                    feedDetailsFragment.bindingObj.noFeedLayout.show()
                    feedDetailsFragment.mCommentList.clear()
                    feedDetailsFragment.mCommentsAdapter.notifyDataSetChanged()

                }
            }

            // The snackbar appears only when both the message wrapper and its inner text are
            // non-null.
            Status.ERROR -> {
                feedDetailsFragment.mViewModel.loader.value = false
                it.message?.message?.let { it1 -> feedDetailsFragment.showSnackbar(it1) }

            }
            else -> {}
        }
    }

}
