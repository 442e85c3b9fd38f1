package com.lorvetor.views.fragments.notifications

import android.view.View

/**
 * Row actions; each reports the clicked view and the row's position.
 */
interface NotificationClickListener {
    fun onItemClick(view: View, position: Int)
    fun onRequestAccept(view: View, position: Int)
    fun onRequestReject(view: View, position: Int)
    fun onProfileClick(view: View, position: Int)
}
