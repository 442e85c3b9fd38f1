/*
 * Callbacks for the group settings screen's add, leave and back buttons.
 */
package com.lorvetor.views.fragments.chats

interface ChatSettingsListener {

    fun onAddMembersBtnClick()
    fun onLeaveGroupBtnClick()
    fun onBackBtnClick()
}
