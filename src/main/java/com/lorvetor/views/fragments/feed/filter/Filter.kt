/*
 * One selectable filter option with its FeedFilter kind, label, icon resource and selected flag;
 * Serializable.
 */
package com.lorvetor.views.fragments.feed.filter

import com.lorvetor.views.fragments.feed.FeedFilter
import java.io.Serializable

data class Filter(
    var feedFilter: FeedFilter,
    var selected: Boolean = false,
    var text: String,
    val icon: Int,
):Serializable
