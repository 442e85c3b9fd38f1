package com.lorvetor.views.fragments.profile.followers_following

/**
 * Which list the followers/following screen shows; value is the type the backend is asked for.
 */
enum class Type(val value: String) {
    FOLLOWERS("1"),
    FOLLOWING("2")
}
