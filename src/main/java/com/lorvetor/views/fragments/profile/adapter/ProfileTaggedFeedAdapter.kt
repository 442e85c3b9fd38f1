/*
 * Shows a vertical list of posts in which each row reuses the feed item layout, hides its comment
 * and like sections, and fills a horizontal, page-snapping carousel with the post's media. Binding
 * a row turns each post file into a CreatePost entry and hands the entries to a FeedMediaAdapter.
 * For posts with more than one file, it also keeps a "current/total" counter and a pager indicator
 * in step with the carousel. Row clicks go to the shared listener with the post id and whether the
 * post owner matches profileId.
 */
package com.lorvetor.views.fragments.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.lorvetor.R
import com.lorvetor.databinding.FeedItemLayoutBinding
import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.utilities.commonresponses.Post
import com.lorvetor.utilities.extensions.hide
import com.lorvetor.utilities.extensions.show
import com.lorvetor.views.fragments.feed.adapters.FeedAdapter
import com.lorvetor.views.fragments.feed.adapters.FeedMediaAdapter

class ProfileTaggedFeedAdapter(
    var listener: FeedAdapter.FeedItemListener,
    var mList: List<Post>,
    val profileId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent view in onCreateViewHolder, so reading it before the first row is
     * created throws.
     */
    lateinit var mContext: Context

    inner class ViewHolder(var bindingObj: FeedItemLayoutBinding) :
        RecyclerView.ViewHolder(bindingObj.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<FeedItemLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.feed_item_layout, parent, false
        )
        mContext = parent.context
        return ViewHolder(binding)
    }

    /**
     * Row views are recycled, so each call rebuilds the carousel adapter and resets its listeners
     * and snap helper for the new post.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindingObj.bindingObj = mList[position]
            viewHolder.bindingObj.executePendingBindings()

            viewHolder.bindingObj.feedCommentsLayout.hide()
            viewHolder.bindingObj.feedLikeCommentLayout.hide()

            val mMediaData = ArrayList<CreatePost>()
            for (it in mList[position].files) {
                mMediaData.add(CreatePost(
                    media_id = it.id.toString(),
                    media_name = it.mediaName.toString(),
                    media_type = it.mediaType,
                    media_url = it.mediaUrl.toString(),
                    media_thumbnail = it.thumbnail
                ))
            }

            val mAdapter = FeedMediaAdapter(listener, -1)

            viewHolder.bindingObj.feedsMediaRv.layoutManager =
                LinearLayoutManager(
                    viewHolder.bindingObj.feedsMediaRv.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            mAdapter.submitList(mMediaData)
            viewHolder.bindingObj.feedsMediaRv.adapter = mAdapter
            // Drops the counter listener left from the row's previous post, so it cannot write
            // that post's total into the counter.
            viewHolder.bindingObj.feedsMediaRv.clearOnScrollListeners()
            // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set,
            // and a recycled row still holds the helper from its last bind, so clearing it lets a
            // new helper attach.
            viewHolder.bindingObj.feedsMediaRv.onFlingListener = null
            (PagerSnapHelper()).attachToRecyclerView(viewHolder.bindingObj.feedsMediaRv)

            if (mList[position].files.size > 1) {
                // Starts at the first page, so a post with three files reads "1/3".
                viewHolder.bindingObj.feedItemCountTxt.text = "1/${mList[position].files.size}"
                viewHolder.bindingObj.feedsMediaRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // 0 is the idle scroll state, so the counter changes only after the snap
                        // settles; landing on index 1 of three files shows "2/3".
                        if (newState == 0) {
                            var i = getCurrentItem(viewHolder.bindingObj.feedsMediaRv)
                            viewHolder.bindingObj.feedItemCountTxt.text =
                                "${i + 1}/${mList[position].files.size}"
                        }
                    }
                })

                if (mMediaData.size > 1) {
                    viewHolder.bindingObj.recyclerviewPagerIndicator.show()
                    viewHolder.bindingObj.recyclerviewPagerIndicator
                        .attachToRecyclerView(viewHolder.bindingObj.feedsMediaRv)
                    viewHolder.bindingObj.recyclerviewPagerIndicator
                }
            } else {
                // Posts with zero or one file hide the indicator, since there is nothing to page
                // through.
                viewHolder.bindingObj.recyclerviewPagerIndicator.hide()
            }

            viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The second argument is true when the tagged post belongs to the profile
                    // being shown.
                    listener.onFeedClick(mList[position].id, mList[position].post_owner.id == profileId)
                }
            })
        }
    }

    /**
     * Pages snap to one item, so the first visible position is the page on screen.
     */
    private fun getCurrentItem(mRecyclerView: RecyclerView): Int {
        return (mRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    /**
     * Returns the tail of url from its last dot, dot included, so "a/b.mp4" gives ".mp4".
     */
    fun getExtension(url: String): String {
        return url.substring(url.lastIndexOf("."))
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Redraws every row, so assign the new list to mList before calling it.
     */
    fun updateData() {
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }
}
