/*
 * Holds one chat participant entry; only is_selected and selectable can change after construction.
 */
package com.lorvetor.models.chat.entity

class ChatUsers(
    val id: Int,
    val user_name: String,
    val user_pic: String,
    val message: String,
    val pet_breed: String,
    var is_selected: Boolean,
    var selectable: Boolean = true,
    val name: String = ""
)
