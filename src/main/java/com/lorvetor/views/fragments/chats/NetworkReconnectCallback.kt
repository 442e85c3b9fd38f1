package com.lorvetor.views.fragments.chats

import android.net.Network
import com.lorvetor.utilities.MyApplication

// Reconnects the chat socket when the network becomes available and the socket was closed
val networkReconnectCallback: (Network) -> Unit = { _ ->
    if (MyApplication.socketClient?.isClosed() == true) {
        // A null client counts as not closed, so nothing reconnects.
        MyApplication.socketClient?.reconnect()
    }
}
