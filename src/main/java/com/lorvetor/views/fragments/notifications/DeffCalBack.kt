package com.lorvetor.views.fragments.notifications

import androidx.recyclerview.widget.DiffUtil
import com.lorvetor.models.notification.Notification

/**
 * Notifications are the same item when their ids match, and unchanged when every field matches.
 */
class DeffCalBack : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean =
        oldItem == newItem
}
