/*
 * Callbacks for chat window UI events (back, info, attachments, sending and image taps), each
 * handled by the implementer.
 */
package com.lorvetor.views.fragments.chats

interface ChatWindowListener {
    fun onBackBtnClick()
    fun onInfoBtnClick()
    fun onAddAttachment()
    fun onAttachedImage()
    fun onAttachedVideo()
    fun onSendBtnClick()
    fun onImageClick(
        chatType: String,
        userId: String,
    )
}
