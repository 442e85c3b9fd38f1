/*
 * Shows a list of Post objects as data-bound feed rows, and each row holds a horizontal,
 * page-snapping list of the post's media. setList diffs the old and new lists before swapping them
 * in. onBindViewHolder turns the post's files into CreatePost entries for a FeedMediaAdapter. That
 * adapter gets this adapter as its DoubleLike, so double taps on media come back to onDoubleLike.
 * mContext and the more and less strings are filled only when a holder is created, so they are
 * unset until the first onCreateViewHolder call.
 */
package com.lorvetor.views.fragments.feed.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.FeedItemLayoutBinding
import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.utilities.common.PreloadLinearLayoutManager
import com.lorvetor.utilities.commonresponses.Post
import com.lorvetor.utilities.commonresponses.PostsDiffUtils
import com.lorvetor.utilities.extensions.likeUnlikeWithAnimation
import com.lorvetor.utilities.extensions.setSniff
import com.lorvetor.utilities.mentionwidget.SocialTextView

class FeedAdapter(
    var listener: FeedItemListener,
    val profileId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),DoubleLike {

    /**
     * Holds the rows currently shown; setList replaces it after computing the diff against it.
     */
    var posts: List<Post> = emptyList()
    /**
     * One pool is shared by every row's media list, so media item views can be reused across feed
     * rows.
     */
    private var sharedPool = RecyclerView.RecycledViewPool()
    /**
     * Stays empty until onCreateViewHolder reads it from resources.
     */
    var more: String = ""
    var less: String = ""
    /**
     * Reading this before the first onCreateViewHolder throws, because it is lateinit.
     */
    lateinit var mContext: Context

    fun setList(talentUsers: List<Post>) {
        // The diff has to be computed against the old list before the field is replaced, because
        // dispatchUpdatesTo causes rebinds that read posts.
        val diffResult = DiffUtil.calculateDiff(PostsDiffUtils(posts, talentUsers))
        posts = talentUsers
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<FeedItemLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.feed_item_layout,
                parent,
                false
            )
        // Each new holder overwrites this with its parent's context.
        mContext = parent.context
        more = mContext.getString(R.string.more)
        less = mContext.getString(R.string.less)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ViewHolder -> {
                val postTitle = posts[position].postTitle
                // The text is set only for a non-empty title.
                if (!postTitle.isNullOrEmpty()) viewHolder.binding.feedPostTxt.text = postTitle.toString()
                viewHolder.binding.feedPostTxt.setMoreOrLessClickListener { view, text ->
                    (view as SocialTextView).enableMoreOrLess(postTitle)
                }
                viewHolder.binding.bindingObj = posts[position]
                viewHolder.binding.listener = listener
                viewHolder.binding.position = position
                viewHolder.binding.profileId = profileId


                // set banner adapter
                val mList = ArrayList<CreatePost>()
                // Each file becomes one CreatePost that carries the post's own like status. A post
                // with three files gives three entries with the same likeStatus.
                posts[position].files.map {
                    val hlsUrl = it.hlsUrl
                    val thubmnail = it.thumbnail
                    val mediaType = it.mediaType
                    val isMuted = it.isMuted
                    val isLike = posts[position].like_status

                    mList.add(
                        CreatePost(
                            media_id = it.id.toString(),
                            media_type = mediaType,
                            media_url = it.mediaUrl.toString(),
                            media_name = it.mediaName.toString(),
                            hls_url = hlsUrl,
                            videoThumbnail = thubmnail,
                            likeStatus = isLike,
                            isMuted = isMuted
                        )
                    )
                }

                // The row position, this adapter as DoubleLike, and the row's like count text and
                // like image are passed in, so a double tap can update this row through
                // onDoubleLike.
                val feedMediaAdapter = FeedMediaAdapter(
                    listener,
                    position,
                    this,
                    viewHolder.binding.feedLikeCountTxt,viewHolder.binding.feedLikeImg
                )
                viewHolder.binding.feedsMediaRv.setRecycledViewPool(sharedPool)
                val feedsMediaRv = viewHolder.binding.feedsMediaRv
                val layoutManager = PreloadLinearLayoutManager(
                    feedsMediaRv.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // Keeps up to five off-screen media views ready without rebinding them.
                feedsMediaRv.setItemViewCacheSize(5)
                layoutManager.isItemPrefetchEnabled = true
                feedsMediaRv.layoutManager = layoutManager
                feedMediaAdapter.submitList(mList)
                feedsMediaRv.adapter = feedMediaAdapter
                feedsMediaRv.setHasFixedSize(true)
                // A recycled holder may still have listeners and a snap helper from an earlier
                // bind. PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is
                // already set, so these are cleared first.
                feedsMediaRv.clearOnScrollListeners()
                feedsMediaRv.onFlingListener = null
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(feedsMediaRv)

                // The page counter and the indicator are only set up when there is more than one
                // file.
                if(posts[position].files.size >1)
                {
                    feedsMediaRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)

                            // State 0 is the idle state, so the counter changes once the snap
                            // settles. If the second of three pages is first visible, pos is 1 and
                            // the text becomes 2/3.
                            if (newState == 0) {
                                val pos = getCurrentItem(viewHolder.binding.feedsMediaRv)
                                if (posts.isNotEmpty() && posts[position].files.isNotEmpty()) {
                                    viewHolder.binding.feedItemCountTxt.text =
                                        "${pos + 1}/" + posts[position].files.size
                                }
                            }
                        }
                    })

                    // banner indicator
                    if (mList.size > 1) viewHolder.binding.recyclerviewPagerIndicator.attachToRecyclerView(feedsMediaRv)

                }

                viewHolder.binding.feedLikeImg.setOnClickListener {
                    // Uses the holder's current adapter position, not the bound one, because rows
                    // can shift after binding. It is NO_POSITION while the row is being removed.
                    val pos = viewHolder.adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    likeUnlikeWithAnimation(
                        viewHolder.binding.feedLikeImg,
                        posts[pos].like_status
                    )
                    // A status of 1 means liked. If likesCount is 10, the label shows 9 and the
                    // listener gets status 0. Otherwise the label shows 11 and the listener gets
                    // 1. The Post itself is left unchanged here.
                    if (posts[pos].like_status == 1) {
                        viewHolder.binding.feedLikeCountTxt.setSniff(
                            posts[pos].likesCount - 1
                        )
                        listener.onLikeUnlike(pos, 0)
                    } else {
                        viewHolder.binding.feedLikeCountTxt.setSniff(
                            posts[pos].likesCount + 1
                        )
                        listener.onLikeUnlike(pos, 1)
                    }
                }
                // Applies the binding variables set above right away, not on the next frame.
                viewHolder.binding.executePendingBindings()
            }
        }
    }

    /**
     * onOpenLikeUserList has an empty default body, so implementers may leave it out.
     */
    interface FeedItemListener {
        fun onFeedClick(id: Int,is_feed_owner:Boolean)
        fun onFeedLocationTextClick(post: Post)
        fun onMentionedUserClick(username: String)
        fun onUserPickClick(user_id: Int)
        fun onMenuIconClick(post: Post, position: Int)
        fun onFeedMediaClick(mList: ArrayList<CreatePost>, position: Int)
        fun onShare(post: Post, position: Int)
        fun onLikeUnlike(position: Int, like_status: Int)
        fun onDoubleTapClick(positionFeed: Int, like_status: Int)
        fun onOpenLikeUserList(post: Post){

        }
    }

    inner class ViewHolder(var binding: FeedItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return posts.size
    }

    override fun getItemId(position: Int): Long {
        return posts[position].id.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each distinct post id is its own view type, so a holder is only reused for a post with
        // the same id.
        return posts[position].id
    }

    /**
     * The cast requires the layout manager set in onBindViewHolder to be a LinearLayoutManager.
     */
    private fun getCurrentItem(mRecyclerView: RecyclerView): Int {
        val layoutManager: LinearLayoutManager =
            mRecyclerView.layoutManager as LinearLayoutManager
        return layoutManager.findFirstVisibleItemPosition()
    }

    /**
     * Flips the post's status and count in place. isLike is computed before the change, so the
     * listener receives the new status. A post with status 0 and 4 likes becomes status 1 with 5
     * likes, and the listener gets (position, 1).
     */
    override fun onDoubleLike(textView: TextView, likeCountImage: ImageView, position: Int) {
        val isLike = if (posts[position].like_status == 1) 0 else 1
        likeUnlikeWithAnimation(likeCountImage,posts[position].like_status)
        if (posts[position].like_status == 1){
            posts[position].like_status = 0
            // likesCount moves by one with the status and the label shows it.
            posts[position].likesCount -= 1
            textView.setSniff(posts[position].likesCount)
        }
        else {
            posts[position].like_status = 1
            posts[position].likesCount += 1
            textView.setSniff(posts[position].likesCount)
        }

        listener.onDoubleTapClick(position, isLike)
    }

}
