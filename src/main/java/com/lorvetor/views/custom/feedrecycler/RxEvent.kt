/*
 * Groups the payload types sent through RxBus; each nested class is a separate channel, because
 * subscribers select events by class.
 */
package com.lorvetor.views.custom.feedrecycler

class RxEvent {
    data class StopMedia(val id: String)
    data class UpdateCategories(val status: Boolean)
    data class StoryUpdates(val status: Boolean)
    data class TrendingHelper(val helper: MusicHelper)
    data class CategoryChange(val catId: String)
    data class CategoryChangeHome(val catId: String)
    data class HomeHelper(val helper: MusicHelper)
    data class MediaPlayerMute(val isMute: Boolean)
    data class EventNotification(val status: Boolean)
    /**
     * Only postType has a default value, so callers may leave it out when constructing this event.
     */
    data class DataRefresh(val catId: String, val inProgress: Boolean, val needToRefresh: Boolean, val postType: String = "")
}
