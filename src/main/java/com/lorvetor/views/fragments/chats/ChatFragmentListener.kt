/*
 * Receives text-change and add-group events from the chat list screen.
 */
package com.lorvetor.views.fragments.chats

interface ChatFragmentListener {
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)

    fun onAddGroupClick()
}
