/*
 * Lists the kinds of notification as enum constants; valueOf matches these exact spellings, and
 * ordinals follow declaration order, so reordering shifts ordinals.
 */
package com.lorvetor.utilities.firebasenotifications

enum class  NotificationType{
        POST,
        COMMENT,
        REQUEST_ACCEPTED,
        FOLLOW_REQUEST,
        FOLLOWING,
        POST_MENTION,
        COMMENT_ON_MY_POST,
        SCHEDULE_REQUEST,
        SCHEDULE_REQUEST_REJECTED,
        SCHEDULE_REQUEST_ACCEPTED,
        SCHEDULE_REQUEST_CANCELLED,
        SCHEDULE_REMINDER,
        TAGGED_IN_COMMENT,
        REPLY_ON_COMMENT,
        LIKE_RECEIVED_ON_POST,
        LIKE_RECEIVED_ON_COMMENT,
        CHAT,
        /**
         * Kotlin accepts the trailing comma after BIRTHDAY_WISH, and it adds no constant.
         */
        BIRTHDAY_REMINDER, CHAT_MEDIA_UPLOAD_SUCCESS, POST_UPLOAD_SUCCESS, BIRTHDAY_WISH,
    }
