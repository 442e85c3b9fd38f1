package com.lorvetor.views.fragments.profile.follow_requests

/**
 * The answer to a follow request or a schedule request, as the status and request_action fields
 * carry it.
 */
enum class FollowRequest(val value: String) {
    ACCEPTED("1"),
    REJECTED("2")
}
