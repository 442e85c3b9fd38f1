/*
 * Lists a user's text posts, one data-bound row for each Post, showing its title and creation
 * date. Taps on a row and taps on a mention both go to the ProfileMediaItemListener that the media
 * grid also uses. A row tap reports the row's adapter position, and a mention tap reports the
 * mention text.
 */
package com.lorvetor.views.fragments.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.ProfileWritingsItemLayoutBinding
import com.lorvetor.utilities.commonresponses.Post

class ProfilePostWritingsAdapter(
    var listener: ProfilePostMediaAdapter.ProfileMediaItemListener,
    var mList: List<Post>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ProfileWritingsItemLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.profile_writings_item_layout,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(var bindingObj: ProfileWritingsItemLayoutBinding) :
        RecyclerView.ViewHolder(bindingObj.root)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewHolder) {
            // Rows are kept out of recycling, so the listeners set here stay with this row.
            viewHolder.setIsRecyclable(false)
            viewHolder.bindingObj.title = mList[position].postTitle
            viewHolder.bindingObj.date = mList[position].postCreatedAt
            // Applies the title and date to the views now, not on the next frame.
            viewHolder.bindingObj.executePendingBindings()
            viewHolder.itemView.setOnClickListener {
                listener.onMediaThumbnailClick(position)
            }
            viewHolder.bindingObj.feedPostTxt.setOnMentionClickListener { view, text -> listener.onMentionedUserClick(text.toString()) }

        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

}
