package com.lorvetor.views.custom.feedrecycler

/**
 * Immutable holder of five string fields describing one media item, with equality and copy
 * generated from all five.
 */
data class Media(
    val media_url: String,
    val media_id: String,
    val media_name: String,
    val media_type: String,
    val video_id: String
)
