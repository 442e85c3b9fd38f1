/*
 * Tells RecyclerView's DiffUtil how two post lists differ: posts match by id, and a matched post
 * counts as changed only when Post.equals differs, so a change to showMore or its texts alone is
 * not reported.
 */
package com.lorvetor.utilities.commonresponses

import androidx.recyclerview.widget.DiffUtil

data class PostsDiffUtils(
    private val oldList: List<Post>,
    private val newList: List<Post>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
