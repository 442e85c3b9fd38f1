/*
 * Callbacks for socket events; only onMessage must be implemented, while the others default to
 * no-ops.
 */
package com.lorvetor.views.custom

import org.java_websocket.handshake.ServerHandshake

interface SocketListener {
    fun onMessage(message: String?)
    fun onError(ex: Exception?) {}
    fun onClose(code: Int, reason: String?, remote: Boolean) {}
    fun onOpen(handShakeData: ServerHandshake?) {}
}
