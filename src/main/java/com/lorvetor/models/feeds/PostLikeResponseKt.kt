/*
 * Turns a like list into ChatUsers entries, one per like, so likers can be shown with the chat
 * user model.
 */
@file:JvmName("PostLikeResponseKt")

package com.lorvetor.models.feeds

import com.lorvetor.models.chat.entity.ChatUsers

fun PostLikeResponse.Data.iterateLikeList(): List<ChatUsers> {

    // Converts each like's profile id with toInt, which throws NumberFormatException if the id is
    // not numeric. Breed fills the user-type slot, age is empty, and toList returns a read-only
    // list.
    val list = posts.mapTo(arrayListOf(), { chatUsers ->
        ChatUsers(
            chatUsers.likeBy.userId.toInt(),
            chatUsers.likeBy.username,
            chatUsers.likeBy.profilePicturePath,
            "", //userAge
            chatUsers.likeBy.petBreed, //userType
            false,
            false,
            chatUsers.likeBy.petName
        )
    }).toList()

    return list
}
