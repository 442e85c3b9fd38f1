/*
 * Callback that returns the integer ids of members chosen for a group.
 */
package com.lorvetor.views.fragments.chats.dialogs

interface AddMembersListener {
    fun onAddMember(member_ids: ArrayList<Int>)
}
