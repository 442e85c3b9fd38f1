/*
 * Shows the members of a chat group in a RecyclerView, with one data-bound row for each UserList
 * entry and a divider under every row except the last. Each bind gives the row's binding the
 * shared ChatUserClickListener and the member at that position. After the caller changes mList, it
 * must call updateData so the rows redraw.
 */
package com.lorvetor.views.fragments.chats.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.GroupMembersItemLayoutBinding
import com.lorvetor.models.chat.petschatlist.UserDetail
import com.lorvetor.models.chat.petschatlist.UserList
import com.lorvetor.utilities.makeGone

class ChatGroupUsersAdapter(
    var userClickListener: ChatUserClickListener,
    var mList: UserList
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.group_members_item_layout, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ViewHolder -> {

                holder.bindingObj.userClickListener = userClickListener
                holder.bindingObj.userDetails = mList[position]
                // Applies the bound values now rather than on the next frame, so a recycled row
                // never briefly shows the previous member's data.
                holder.bindingObj.executePendingBindings()

                // The divider is hidden only below the last member
                if (mList.size - 1 == position) {
                    makeGone(holder.bindingObj.viewLine1)
                } else {
                    // Rows are recycled, so a holder whose divider was hidden as the last row must
                    // show it again when it is reused higher up.
                    holder.bindingObj.viewLine1.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemCount(): Int = mList.size

    inner class ViewHolder(var bindingObj: GroupMembersItemLayoutBinding) :
        RecyclerView.ViewHolder(bindingObj.root)

    /**
     * Rebinds every row, since no finer-grained change notification is sent.
     */
    fun updateData() {
        notifyDataSetChanged()
    }

    interface ChatUserClickListener {
        fun onSelectUser(user: UserDetail)
        fun onFollowUnfollow(user: UserDetail)
        fun onMenuClick(user: UserDetail)
    }
}
