/*
 * Shows the media picked for a new post as a vertical list of data-bound cards. Each card reports
 * close, thumbnail and play-button taps to a CreatePostItemListener by list position. The adapter
 * reads mList directly, so callers change that list and then call updateData to redraw it. When a
 * container RecyclerView is passed in, a scroll listener resizes that container once scrolling
 * stops at the bottom.
 */
package com.lorvetor.views.fragments.createpost.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.CreatePostMediaItemLayoutBinding
import com.lorvetor.models.createrpost.response.CreatePost
import java.util.ArrayList

class CreatePostMediaAdapter(var listener: CreatePostItemListener, var mList: ArrayList<CreatePost>,
                             var viewContainer: RecyclerView? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // The listener is attached only when a container is supplied, so an adapter built without
        // one never resizes anything.
        viewContainer?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once scrolled to the bottom and idle, let the container wrap its content
                if (recyclerView.canScrollVertically(1).not()) {
                    // Both checks must hold: reaching the end while still flinging or dragging
                    // changes nothing until the scroll settles.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Log.d("-----", "end")
                        viewContainer?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        viewContainer?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        viewContainer?.requestLayout()

                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }


    /**
     * Keeps the generated binding so onBindViewHolder can reach the item variable and the three
     * clickable views without extra lookups.
     */
    inner class ViewHolder(var bindingObj: CreatePostMediaItemLayoutBinding) : RecyclerView.ViewHolder(bindingObj.root)

    interface CreatePostItemListener {
        fun onCloseClick(position: Int)
        fun onThumbnailClick(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bindingObj = DataBindingUtil.inflate<CreatePostMediaItemLayoutBinding>(
            LayoutInflater.from(parent.context), R.layout.create_post_media_item_layout,
            parent, false);
        return ViewHolder(bindingObj);
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewHolder) {
            // Bound holders are kept out of the recycled pool.
            viewHolder.setIsRecyclable(false)
            viewHolder.bindingObj.bindingObj = mList.get(position)
            viewHolder.bindingObj.executePendingBindings()
            // Each click listener captures the position from bind time, so after items are added
            // or removed the cards must be rebound, for example through updateData, before taps
            // map to the right entry.
            viewHolder.bindingObj.closeBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener.onCloseClick(position)
                }
            })

            viewHolder.bindingObj.thumbnail.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener.onThumbnailClick(position)
                }
            })

            // The play button reports the same event as the thumbnail, so the listener cannot tell
            // the two apart.
            viewHolder.bindingObj.ivPlay.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener.onThumbnailClick(position)
                }
            })
        }

    }

    override fun getItemCount(): Int {
        return mList.size;
    }

    /**
     * Rebinds every visible card, which also refreshes the positions held by the click listeners.
     */
    fun updateData() {
        notifyDataSetChanged();
    }



    /**
     * Returns the base adapter value, which is RecyclerView.NO_ID for each position unless stable
     * ids are set up.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

}
