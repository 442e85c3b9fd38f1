package com.lorvetor.views.fragments.chats.adapters

/**
 * A pet picked for a new group: its picture and name, as the selected-users row shows them.
 */
data class SelectedUser(
    val image: String,
    val petName: String
)
