package com.lorvetor.views.fragments.profile.follow_requests

import androidx.recyclerview.widget.DiffUtil
import com.lorvetor.models.profiles.profile.PetProfile

/**
 * Profiles are the same item when their pet profile ids match, and unchanged when every field
 * matches.
 */
class DeffCallBack : DiffUtil.ItemCallback<PetProfile>() {
    override fun areItemsTheSame(oldItem: PetProfile, newItem: PetProfile): Boolean =
        oldItem.petProfileId == newItem.petProfileId

    override fun areContentsTheSame(oldItem: PetProfile, newItem: PetProfile): Boolean =
        oldItem == newItem
}
