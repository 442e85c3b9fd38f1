/*
 * The six ways a feed request can be ordered or narrowed.
 */
package com.lorvetor.views.fragments.feed

enum class FeedFilter {
    MOST_RECENT, FOR_YOU, MOST_COMMENTED, MOST_LIKED, MOST_VIEWS, MY_FOLLOWERS
}
