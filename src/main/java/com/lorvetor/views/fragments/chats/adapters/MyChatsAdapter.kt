package com.lorvetor.views.fragments.chats.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.RecentChatItemLayoutBinding
import com.lorvetor.models.chat.petschatlist.Chat

/**
 * Rows of the chat list. The row reports a tap with its chat and a long press with the chat room
 * and the row's position.
 */
class MyChatsAdapter(
    var listener: ChatItemClickListener,
    var mList: MutableList<Chat>
) : RecyclerView.Adapter<MyChatsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RecentChatItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.recent_chat_item_layout,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindingObj.chat = mList[position]
        holder.bindingObj.position = position
        holder.bindingObj.click = listener
        holder.bindingObj.executePendingBindings()
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Shows the given chats in place of the current ones.
     */
    fun updateData(list: List<Chat>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun removeChat(position: Int) {
        mList.removeAt(position)
        notifyItemRemoved(position)
        // The rows below move up by one, so their bound positions are refreshed.
        notifyItemRangeChanged(position, mList.size - position)
    }

    inner class ViewHolder(var bindingObj: RecentChatItemLayoutBinding) :
        RecyclerView.ViewHolder(bindingObj.root)

    interface ChatItemClickListener {
        fun onTapChat(chat: Chat?)

        /**
         * Returns whether the long press was handled.
         */
        fun onItemLongPress(chatRoom: String, position: Int?): Boolean
    }
}
