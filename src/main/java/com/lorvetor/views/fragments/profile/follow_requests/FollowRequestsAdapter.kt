/*
 * Shows pending follow requests and forwards accept, reject and profile-picture taps to a
 * NotificationClickListener set on the adapter. Rows are inflated through data binding, and bind
 * reads the requesting profile from followRequestBy. The handlers are attached once in each
 * holder's init and pass the tapped view and the holder's adapter position, so the receiver finds
 * the request in the current list.
 */
package com.lorvetor.views.fragments.profile.follow_requests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.FollowRequestItemBinding
import com.lorvetor.models.profiles.followrequest.GetFollowRequestsResponse
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.utilities.extensions.loadImage
import com.lorvetor.views.fragments.notifications.NotificationClickListener

class FollowRequestsAdapter: ListAdapter<GetFollowRequestsResponse.Data.FollowRequest, FollowRequestsAdapter.ItemViewHolder>(DeffCalBack())  {
    /**
     * Read when a tap happens, so setting it after rows are created still works; with no listener,
     * taps do nothing.
     */
    private var listener: NotificationClickListener?=null

    fun setOnItemClickListener(clickListener: NotificationClickListener) {
        this.listener=clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binderObject = DataBindingUtil.inflate<FollowRequestItemBinding>(LayoutInflater.from(parent.context),R.layout.follow_request_item, parent, false)
        return ItemViewHolder(binderObject)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
        // Applies the binding right away so a recycled row does not briefly show an earlier
        // request.
        holder.binderObject.executePendingBindings()
    }

    inner class ItemViewHolder(var binderObject: FollowRequestItemBinding) : RecyclerView.ViewHolder(binderObject.root), View.OnClickListener {
        init {
            binderObject.tvAccept.setSafeOnClickListener {
                // adapterPosition is NO_POSITION (-1) if the row is no longer in the adapter.
                listener?.onRequestAccept(it,adapterPosition)
            }


            binderObject.tvReject.setSafeOnClickListener {
                listener?.onRequestReject(it,adapterPosition)
            }

            binderObject.petProfilePic.setSafeOnClickListener {
                listener?.onProfileClick(it,adapterPosition)
            }

        }
        override fun onClick(v: View?) {
        }
        fun bind(followRequest: GetFollowRequestsResponse.Data.FollowRequest) {
            binderObject.petProfileName.text=followRequest.followRequestBy.petName
            binderObject.userName.text="@${followRequest.followRequestBy.username}"
            // Hidden on every bind because this row shows the handle in userName instead: username
            // "rex" shows as "@rex".
            binderObject.petBreed.makeGone()
            binderObject.petProfilePic.loadImage(followRequest.followRequestBy.profile_picture_base_path)
        }
    }
}
