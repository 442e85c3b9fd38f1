package com.lorvetor.models.createrpost.response

import androidx.recyclerview.widget.DiffUtil

/**
 * Media items with the same id count as the same page; a change to any other field rebinds it.
 */
class CreatePostDiffUtil : DiffUtil.ItemCallback<CreatePost>() {

    override fun areItemsTheSame(oldItem: CreatePost, newItem: CreatePost): Boolean {
        return oldItem.media_id == newItem.media_id
    }

    override fun areContentsTheSame(oldItem: CreatePost, newItem: CreatePost): Boolean {
        return oldItem == newItem
    }
}
