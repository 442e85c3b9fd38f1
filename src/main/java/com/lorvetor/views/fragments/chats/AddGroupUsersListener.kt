/*
 * Click callbacks for the add-group-users screen's add and back buttons.
 */
package com.lorvetor.views.fragments.chats

interface AddGroupUsersListener {
    fun onAddGroupUserClick()
    fun onBackBtnClick()

}
