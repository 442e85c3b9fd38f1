/*
 * Shows PetProfile entries as follow_request_item rows, and ListAdapter diffs each submitted list
 * through DeffCalBack. Each holder wires its buttons once and forwards the clicked view and
 * current position to whatever listener was set through setOnItemClickListener. Row content
 * depends on the adapter's fixed type string and currentUser flag. For the current user, only one
 * action button can stay visible; for other users, none can.
 */
package com.lorvetor.views.fragments.profile.followers_following

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.FollowRequestItemBinding
import com.lorvetor.models.profiles.profile.PetProfile
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.utilities.setTextFollowStatusList
import com.lorvetor.utilities.extensions.loadImage
import com.lorvetor.views.fragments.notifications.NotificationClickListener

class FollowersFollowingListAdapter(val currentUser: Boolean, val type: String) :
        ListAdapter<PetProfile, FollowersFollowingListAdapter.ItemViewHolder>(DeffCalBack()) {

    /**
     * Nullable, so clicks that arrive before a listener is set are dropped by the safe calls
     * below.
     */
    private var listener: NotificationClickListener? = null
    fun setOnItemClickListener(clickListener: NotificationClickListener) {
        this.listener = clickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binderObject = DataBindingUtil.inflate<FollowRequestItemBinding>(
                LayoutInflater.from(parent.context), R.layout.follow_request_item, parent, false
        )
        return ItemViewHolder(binderObject)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Applies the binding immediately, so a recycled row shows the new profile at once instead
        // of on the next frame.
        holder.binderObject.executePendingBindings()

    }

    inner class ItemViewHolder(var binderObject: FollowRequestItemBinding) :
            RecyclerView.ViewHolder(binderObject.root), View.OnClickListener {

        init {
            // Listeners are attached once per holder and read adapterPosition at click time, so a
            // recycled holder reports its current row rather than the one it was created for.
            binderObject.tvAccept setSafeOnClickListener {
                listener?.onRequestAccept(it, adapterPosition)
            }
            binderObject.tvReject setSafeOnClickListener {
                listener?.onRequestReject(it, adapterPosition)
            }
            binderObject.petProfilePic setSafeOnClickListener {
                listener?.onProfileClick(it, adapterPosition)
            }
        }

        override fun onClick(v: View?) {

        }

        fun bind(profile: PetProfile) {
            binderObject.userName.text = "@" + profile.username
            binderObject.petProfileName.text = profile.petName
            // Breed and reject are hidden on every row, leaving tvAccept as the only action.
            binderObject.petBreed.makeGone()
            binderObject.petProfilePic.loadImage(profile.profilePictureBasePath)
            binderObject.tvReject.makeGone()
            // If type matches neither value, tvAccept keeps whatever text it already had.
            when (type) {
                Type.FOLLOWING.value -> binderObject.tvAccept.text = "Unfollow"
                Type.FOLLOWERS.value -> {
                    binderObject.tvAccept.setTextFollowStatusList(profile.follow_status)
                }
            }
            // Other users' lists are read-only
            if (!currentUser) {
                // currentUser is fixed for the whole adapter, so this hidden state never has to be
                // undone when a holder is rebound.
                binderObject.tvAccept.makeGone()
                binderObject.tvReject.makeGone()

            }

        }
    }
}
