/*
 * Lists the users already selected for a new group, binding each SelectedUser to an add_chat_user
 * item row. Rows come from an internal list that setUserList fills.
 */
package com.lorvetor.views.fragments.chats.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.databinding.AddChatUserItemLayoutBinding

class AddGroupSelectedUserAdapter : RecyclerView.Adapter<AddGroupSelectedUserAdapter.ViewHolder>() {
    private val list = arrayListOf<SelectedUser>()

    /**
     * Appends to any existing entries instead of replacing them, and sends no change notification
     * itself.
     */
    fun setUserList(list: List<SelectedUser>) {
        this.list.addAll(list)
    }

    inner class ViewHolder(
        val binding: AddChatUserItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AddChatUserItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row's layout reads everything it shows from the bound user variable.
        holder.binding.user = list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
