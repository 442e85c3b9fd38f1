/*
 * Shows the chat users that can be added to a group, one data-bound row per ChatUsers entry. Each
 * row receives the shared listener, its own adapter position and its entity, so the layout can
 * call onSelectUser. The list is held by reference and read directly for both the count and the
 * binding.
 */
package com.lorvetor.views.fragments.chats.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.ChatGroupUserItemLayoutBinding
import com.lorvetor.models.chat.entity.ChatUsers

class AddGroupUsersAdapter (
    var listener: AddUserToGroupListener,
    var mList:List<ChatUsers>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ChatGroupUserItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.chat_group_user_item_layout,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Only this adapter's ViewHolder carries the binding. Any other holder type passes through
        // unbound.
        if (viewHolder is ViewHolder) {
            val holder = viewHolder
            holder.bindingObj.listener = listener
            holder.bindingObj.position = i
            holder.bindingObj.binderObj = mList!![i]
            // Applies the new variables at once, so a recycled row does not briefly show the
            // previous item's data.
            holder.bindingObj.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    inner class ViewHolder(var bindingObj: ChatGroupUserItemLayoutBinding) : RecyclerView.ViewHolder(bindingObj.root){

    }

    interface AddUserToGroupListener{
        fun onSelectUser( id:Int)
    }

}
