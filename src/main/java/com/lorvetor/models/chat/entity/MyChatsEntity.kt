/*
 * Builds fixed sample chat data from four hard-coded names. Each factory seeds its own Random with
 * 0, so every call returns identical values in the same order. The private constructor means
 * outside code gets MyChatsEntity instances only through getDummyChatList.
 */
package com.lorvetor.models.chat.entity

import kotlin.random.Random

class MyChatsEntity private constructor(
    val id: Int,
    val user_pic: String,
    val user_name: String,
    val user_id: Int,
    val time: String,
    val message_count: Int,
    val message: String
) {

    companion object {
        /**
         * Ids run 1 to 4 from the index; the generator is read for picture, user_id, then
         * message_count per name, so reordering these arguments shifts every value.
         */
        fun getDummyChatList(): MutableList<MyChatsEntity> {
            val random = Random(0)
            return mutableListOf("Bruno", "Pet World", "Oreo", "Luccy")
                .mapIndexed { index, it ->
                    MyChatsEntity(
                        index + 1,
                        "https://picsum.photos/300/100?random=${random.nextInt(1, 15)}",
                        it,
                        random.nextInt(1, 100),
                        "2021-05-14T13:40:06",
                        random.nextInt(0, 9),
                        "Here is my first message"
                    )
                }
                .toMutableList()
        }

        fun getDummyChatUsers(): MutableList<ChatUsers> {
            val random = Random(0)
            return mutableListOf("Bruno", "Pet World", "Oreo", "Luccy")
                .map {
                    ChatUsers(
                        Random(0).nextInt(1, 15),
                        it,
                        "https://picsum.photos/300/100?random=${random.nextInt(1, 15)}",
                        "Here is my first message",
                        "Bull Dog",
                        false
                    )
                }
                .toMutableList()
        }
    }
}
