/*
 * Callbacks a chat screen implements to react to actions on message rows. ChatMessagesAdapter
 * hands one instance to every row's binding as its click variable.
 */
package com.lorvetor.views.fragments.chats.adapters

import android.view.View
import com.lorvetor.models.chat.ChatMessagesResponses

interface MessagesActionListener {
    fun onReportMessage(msg: ChatMessagesResponses.Data.Message): Boolean
    fun onDeleteMessage(
        msg: ChatMessagesResponses.Data.Message,
        pos: Int
    ): Boolean

    fun onClickChatImage(view: View, msg: ChatMessagesResponses.Data.Message, i: Int)
    fun onDownloadMedia(msg: ChatMessagesResponses.Data.Message)
    fun hideAttachment()
}
