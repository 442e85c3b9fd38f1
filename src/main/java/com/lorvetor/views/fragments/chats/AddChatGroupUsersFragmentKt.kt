/*
 * Declares private argument key constants under a fixed JVM class name.
 */
@file:JvmName("AddChatGroupUsersFragmentKt")

package com.lorvetor.views.fragments.chats

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
