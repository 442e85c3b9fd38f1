/*
 * Callback that receives the reason typed when a request is declined or cancelled.
 */
package com.lorvetor.views.fragments.notifications

interface NotificationListener {

    fun onRequestDecline(message: String)

}
