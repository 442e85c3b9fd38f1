/*
 * Supplies the navigation action from the user-picking screen to the add-group screen, which
 * carries no arguments.
 */
package com.lorvetor.views.fragments.chats

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvetor.R

/**
 * The private constructor means it is used only through its companion function.
 */
public class AddChatGroupUsersFragmentDirections private constructor() {
  public companion object {
    public fun actionAddChatGroupUsersFragmentToAddChatGroupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addChatGroupUsersFragment_to_addChatGroupFragment)
  }
}
