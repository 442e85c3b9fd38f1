package com.lorvetor.views.fragments.profile.follow_requests

import androidx.recyclerview.widget.DiffUtil
import com.lorvetor.models.profiles.followrequest.GetFollowRequestsResponse

/**
 * Follow requests are the same item when their ids match, and unchanged when every field matches.
 */
class DeffCalBack : DiffUtil.ItemCallback<GetFollowRequestsResponse.Data.FollowRequest>() {
    override fun areItemsTheSame(
        oldItem: GetFollowRequestsResponse.Data.FollowRequest,
        newItem: GetFollowRequestsResponse.Data.FollowRequest
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: GetFollowRequestsResponse.Data.FollowRequest,
        newItem: GetFollowRequestsResponse.Data.FollowRequest
    ): Boolean = oldItem == newItem
}
