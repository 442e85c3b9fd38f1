/*
 * Marker subtype of SocketListener, so SocketClient can register a second listener separately.
 */
package com.lorvetor.views.custom

interface NotificationSocketListener : SocketListener
