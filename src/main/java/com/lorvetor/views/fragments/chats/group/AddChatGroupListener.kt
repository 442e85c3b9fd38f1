package com.lorvetor.views.fragments.chats.group

/**
 * Click handlers for the add-group layout, which AddChatGroupFragment implements and binds as the
 * listener.
 */
interface AddChatGroupListener {
    fun onBackBtnClick()
    fun onAddGroupBtnClick()
    fun onImageClick()
}
