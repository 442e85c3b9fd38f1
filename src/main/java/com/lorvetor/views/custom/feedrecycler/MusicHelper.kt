package com.lorvetor.views.custom.feedrecycler

/**
 * Six commands carried as the payload of RxEvent.TrendingHelper and RxEvent.HomeHelper events.
 */
enum class MusicHelper {
    STOP,
    PAUSE,
    RESUME,
    CLEAR,
    VOLUME,
    REFRESH
}
