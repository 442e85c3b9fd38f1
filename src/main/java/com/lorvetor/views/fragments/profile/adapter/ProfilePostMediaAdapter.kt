/*
 * Shows a user's posts as a grid of media thumbnails, one cell for each Post in mList.
 * onCreateViewHolder inflates a data-bound cell. onBindViewHolder turns the post's first file into
 * a CreatePost for the layout, then sets an overlay button: a camera icon when that file's name
 * ends in a video extension found by getExtension, and a stacked-copies icon when the post has
 * more than one file. A tap on a cell is passed to the listener with the cell's adapter position.
 */
package com.lorvetor.views.fragments.profile.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.ProfilePostMediaItemLayoutBinding
import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.utilities.LoadPage
import com.lorvetor.utilities.MediaConstants
import com.lorvetor.utilities.commonresponses.Post
import com.lorvetor.utilities.extensions.hide
import com.lorvetor.utilities.extensions.show

class ProfilePostMediaAdapter(
    var listener: ProfileMediaItemListener,
    var mList: List<Post>,
    var loadPage: LoadPage? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var haveMoreItems = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ProfilePostMediaItemLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.profile_post_media_item_layout,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(var bindingObj: ProfilePostMediaItemLayoutBinding) :
        RecyclerView.ViewHolder(bindingObj.root)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        Log.d("position", position.toString())

        if (viewHolder is ViewHolder) {
            // The holder is marked not recyclable, so this bound cell is never reused for another
            // post and keeps the overlay button state set below.
            viewHolder.setIsRecyclable(false)
            // The first file is shown as the thumbnail; further files mark the post as a multi-media post
            mList[position].files.forEachIndexed { index, value ->

                if (index == 0) {

                    viewHolder.bindingObj.bindingObj = CreatePost(
                        media_id = value.id.toString(),
                        media_type = value.mediaType,
                        media_url = value.mediaUrl.toString(),
                        media_name = value.mediaName.toString(),
                        media_thumbnail = value.thumbnail
                    )

                    if (value.mediaName.isNullOrEmpty()) {
                        viewHolder.bindingObj.mediaBtn.hide()
                    } else {
                        // getExtension keeps the dot, so the lookup uses a value such as ".mp4",
                        // and a name without a dot gives an empty string.
                        if (MediaConstants.videoFiles.contains(getExtension(value.mediaName.toString()))) {
                            viewHolder.bindingObj.mediaBtn.show()
                            viewHolder.bindingObj.mediaBtn.setImageResource(R.drawable.ic_videocamera_icon)
                        } else {
                            viewHolder.bindingObj.mediaBtn.hide()
                        }

                    }
                    viewHolder.bindingObj.executePendingBindings()
                } else {
                    // This runs for every file after the first and overwrites any camera icon, so
                    // a post of three files whose first file is a video shows the copy icon.
                    viewHolder.bindingObj.mediaBtn.show()
                    viewHolder.bindingObj.mediaBtn.setImageResource(R.drawable.ic_baseline_content_copy_24)
                }

            }
            viewHolder.itemView.setOnClickListener {
                // position is captured when the cell is bound, not read when the tap happens.
                listener.onMediaThumbnailClick(position)
            }
        }

    }

    /**
     * Returns the text from the last dot to the end, dot included: "clip.mp4" gives ".mp4",
     * "notes" gives "" and "" stays "".
     */
    fun getExtension(url: String): String {
        var url = url
        if (url.length > 0) url = if (url.contains(".")) url.substring(url.lastIndexOf(".")) else ""
        return url
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    interface ProfileMediaItemListener {
        fun onMediaThumbnailClick(position: Int)
        fun onMentionedUserClick(username: String)
    }
}
