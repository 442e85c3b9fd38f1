/*
 * Callback for a double-tap like, given a row's like-count views and position.
 */
package com.lorvetor.views.fragments.feed.adapters

import android.widget.ImageView
import android.widget.TextView

interface DoubleLike {
    fun onDoubleLike(textView: TextView,likeCountImage: ImageView, position: Int)

}
