/*
 * Callback contract for the three per-user chat menu actions, each receiving the user it targets.
 */
package com.lorvetor.views.fragments.chats

import com.lorvetor.models.chat.petschatlist.UserDetail

interface ChatUserOptionMenuItemClick {
    fun onReport(userDetail: UserDetail)
    fun onMakeAdmin(userDetail: UserDetail)
    fun onRemoveFromGroup(userDetail: UserDetail)
}
