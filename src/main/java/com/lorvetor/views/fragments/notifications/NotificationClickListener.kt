package com.lorvetor.views.fragments.notifications

import android.view.View

/**
 * Row actions; each reports the row's position, and view may be null.
 */
interface NotificationClickListener {
    fun onItemClick(view: View?, position: Int)
    fun onRequestAccept(view: View?, position: Int)
    fun onRequestReject(view: View?, position: Int)
    fun onProfileClick(view: View?, position: Int)
}
