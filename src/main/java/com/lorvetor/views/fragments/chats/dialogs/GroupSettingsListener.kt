/*
 * Per-member group actions, each given the member's integer id.
 */
package com.lorvetor.views.fragments.chats.dialogs

interface GroupSettingsListener {
    fun onMakeAdmin(id: Int)
    fun onReport(id: Int)
    fun onRemoveFromGroup(id: Int)

}
