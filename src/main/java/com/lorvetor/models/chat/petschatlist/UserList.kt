/*
 * Names a list type whose elements are all UserDetail rows.
 */
package com.lorvetor.models.chat.petschatlist

class UserList : ArrayList<UserDetail>()
