/*
 * Closed set of three follow-relation states, usable in exhaustive when expressions.
 */
package com.lorvetor.views.fragments.profile

enum class FollowRequestType {
    REQUESTED,
    SUPPORTING,
    NOT_SUPPORTING
}
