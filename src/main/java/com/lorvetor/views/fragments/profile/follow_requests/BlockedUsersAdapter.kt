/*
 * Shows blocked pet profiles and forwards taps to a NotificationClickListener set on the adapter.
 * Each row is inflated through data binding and filled in bind. The handlers are attached once per
 * holder and report the tapped view and the holder's adapter position, not the profile, so the
 * receiver looks the item up itself.
 */
package com.lorvetor.views.fragments.profile.follow_requests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.BlockedProfileItemBinding
import com.lorvetor.models.profiles.profile.PetProfile
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.utilities.extensions.loadImage
import com.lorvetor.views.fragments.notifications.NotificationClickListener

class BlockedUsersAdapter : ListAdapter<PetProfile, BlockedUsersAdapter.ItemViewHolder>(DeffCallBack()) {
    /**
     * Read when a tap happens, so a listener set after rows exist still gets their taps; while it
     * is null, taps are dropped.
     */
    private var listener: NotificationClickListener? = null

    fun setOnItemClickListener(clickListener: NotificationClickListener) {
        listener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binderObject = DataBindingUtil.inflate<BlockedProfileItemBinding>(LayoutInflater.from(parent.context), R.layout.blocked_profile_item, parent, false)
        return ItemViewHolder(binderObject)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
        holder.binderObject.executePendingBindings()
    }

    inner class ItemViewHolder(var binderObject: BlockedProfileItemBinding) : RecyclerView.ViewHolder(binderObject.root),
        View.OnClickListener {
        init {

            binderObject.tvUnblock.setSafeOnClickListener {
                // Unblock goes through the reject callback; the position can be NO_POSITION (-1)
                // while the row is being removed.
                listener?.onRequestReject(it, adapterPosition)
            }

            binderObject.petProfilePic.setSafeOnClickListener {
                listener?.onProfileClick(it, adapterPosition)
            }

        }
        override fun onClick(v: View?) {
        }
        fun bind(profile: PetProfile) {
            binderObject.petProfileName.text = profile.petName
            // The petBreed view holds the handle: username "rex" shows as "@rex".
            binderObject.petBreed.text = "@${profile.username}"
            binderObject.petProfilePic.loadImage(profile.profilePictureBasePath)
        }
    }
}
