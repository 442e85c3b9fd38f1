/*
 * Factory for one navigation action that carries no arguments.
 */
package com.lorvetor.views.fragments.chats.group

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvetor.R

/**
 * The private constructor blocks instances, so callers use the companion function.
 */
class AddChatGroupFragmentDirections private constructor() {
    companion object {
         fun actionChatWindowFragmentToChatGroupSettingsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_chatWindowFragment_to_chatGroupSettingsFragment)
    }
}
