/*
 * Extends WebSocketClient and forwards its lifecycle events to up to two optional listeners, a
 * general one and a notification one, while logging through Timber. Either listener can be
 * replaced or cleared with null at any time.
 */
package com.lorvetor.views.custom

import java.net.URI

import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

import timber.log.Timber

class SocketClient(val url: URI) : WebSocketClient(url) {
    /**
     * Both fields are nullable, so every callback uses safe calls and skips whichever listener is
     * unset.
     */
    private var listener: SocketListener? = null
    private var notificationSocketListener: NotificationSocketListener? = null

    fun setSocketListener(listener: SocketListener?) {
        this.listener = listener
    }

    fun setSocketNotificationListener(listener: NotificationSocketListener?) {
        notificationSocketListener = listener
    }

    /**
     * Only the general listener is told of opens; the notification listener is not called here.
     */
    override fun onOpen(handshakedata: ServerHandshake?) {
        listener?.onOpen(handshakedata)
        Timber.i("Socket opened")
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        listener?.onClose(code, reason, remote)
        notificationSocketListener?.onClose(code, reason, remote)
        Timber.i("Socket closed with code-$code reason-$reason remote-$remote")
    }

    /**
     * Each message reaches the general listener first, then the notification listener, and is not
     * logged.
     */
    override fun onMessage(message: String?) {
        listener?.onMessage(message)
        notificationSocketListener?.onMessage(message)
    }


    override fun onError(ex: Exception?) {
        listener?.onError(ex)
        notificationSocketListener?.onError(ex)
        Timber.e(ex)
    }

}
