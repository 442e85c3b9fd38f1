/*
 * Backs a list of MyChatsEntity rows with the add_chat_user item layout and offers helpers for
 * removal, insertion and full-refresh notifications. The adapter shares the caller's mutable list.
 * removeUser edits that list directly, while addUser only announces an item the caller has already
 * placed.
 */
package com.lorvetor.views.fragments.chats.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.AddChatUserItemLayoutBinding
import com.lorvetor.models.chat.entity.MyChatsEntity

class AddRemoveGroupUsersAdapter (
    var listener: MyChatListener,
    var mList:MutableList<MyChatsEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AddChatUserItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.add_chat_user_item_layout,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindingObj.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    /**
     * Redraws every row. Use it when the list changed in ways the positional helpers cannot
     * describe.
     */
    fun updateData(){
        notifyDataSetChanged()
    }
    /**
     * Example: with five items, removeUser(1) drops index 1 and announces the removal. It then
     * calls notifyItemRangeChanged(1, 4) with the new size of 4, so the rows that shifted up
     * rebind.
     */
    fun removeUser(position: Int){
        mList?.removeAt(position)

        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mList.size)
    }
    /**
     * Precondition: the new entry must already be in mList at position. This method only notifies,
     * then marks that position onward as changed, using the current size as the count.
     */
    fun addUser(position: Int){

        notifyItemInserted(position);
        notifyItemRangeChanged(position, mList.size)
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    inner class ViewHolder(var bindingObj: AddChatUserItemLayoutBinding) : RecyclerView.ViewHolder(bindingObj.root){

    }

    interface MyChatListener{
        fun onTabChat( id:Int)
    }

}
