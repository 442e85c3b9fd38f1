/*
 * Shows the media items of one feed post as a list, with each row bound from its CreatePost
 * through a data-bound layout. Each row's close button is hidden and its thumbnail gets a
 * double-tap listener. A double tap, from that listener or from two quick doubleClick calls,
 * flashes the row's like image. When doubleLike, textView and likeImage are all set, it also
 * reports the tap with the fixed feedPosition. The last tap time in doubleTap is shared by every
 * row of this adapter.
 */
package com.lorvetor.views.fragments.feed.adapters

import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.CreatePostMediaItemLayoutBinding
import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.models.createrpost.response.CreatePostDiffUtil
import com.lorvetor.utilities.extensions.hide

/**
 * feedPosition is the parent post's position, passed unchanged to onDoubleLike; a value of -1
 * turns doubleClick into a no-op.
 */
class FeedMediaAdapter(
    var listener: FeedAdapter.FeedItemListener,
    private val feedPosition: Int,
    var doubleLike: DoubleLike? = null,
    var textView: TextView? = null,
    var likeImage: ImageView? = null
) :
    ListAdapter<CreatePost, RecyclerView.ViewHolder>(CreatePostDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<CreatePostMediaItemLayoutBinding>(
            layoutInflater,
            R.layout.create_post_media_item_layout,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewHolder) {
            val bindingObj = viewHolder.bindingObj
            bindingObj.bindingObj = getItem(position)
            bindingObj.closeBtn.hide()
            bindingObj.likeImg = bindingObj.feedLikeImg
            bindingObj.thumbnail.setOnDoubleTapListener(object :
                GestureDetector.OnDoubleTapListener {
                override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                    return true
                }

                override fun onDoubleTap(e: MotionEvent?): Boolean {
                    showLikeImage(bindingObj.feedLikeImg)
                    // Both views are required for the callback; if either is null, only the
                    // overlay flashes.
                    if (textView != null && likeImage != null) {
                        doubleLike?.onDoubleLike(textView!!, likeImage!!, feedPosition)
                    }
                    return true
                }

                override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
                    return true
                }

            })
            // Exposes this adapter to the layout's binding expressions; executePendingBindings
            // then applies every variable now rather than on the next frame.
            bindingObj.adapter = this
            viewHolder.bindingObj.executePendingBindings()
        }
    }

    private fun showLikeImage(feedLikeImg: ImageView) {
        feedLikeImg.visibility = View.VISIBLE
        // Each call posts its own hide, so repeated taps do not extend the display: taps at 0 and
        // 1000 ms still hide it at 1500 ms.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            feedLikeImg.visibility = View.GONE

        }, 1500)
    }

    private var doubleTap = 0L

    // Two calls within 500 ms count as a double tap.
    fun doubleClick(feedLikeImg: ImageView) {
        if (feedPosition != -1) {
            // For example, calls at 1000 and 1300 ms give 1500 > 1300, so the second triggers; a
            // third call at 1700 is measured from 1300 and triggers again.
            if (doubleTap + 500 > System.currentTimeMillis()) {
                showLikeImage(feedLikeImg)
                if (textView != null && likeImage != null) {
                    doubleLike?.onDoubleLike(textView!!, likeImage!!, feedPosition)
                }
            }
            doubleTap = System.currentTimeMillis()
        }
    }


    class ViewHolder(var bindingObj: CreatePostMediaItemLayoutBinding) :
        RecyclerView.ViewHolder(bindingObj.root)

    /**
     * Returning the position makes each position its own view type, so a holder is reused only for
     * the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
