/*
 * Small extension helpers: an image check on file names, the first visible list row, and an alert
 * builder.
 */
package com.lorvetor.utilities.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.utilities.common.BaseActivity
import com.tapadoo.alerter.Alerter
import java.net.URLConnection

/**
 * The MIME type is guessed from the file extension only; an unknown extension gives null, and so
 * false.
 */
fun String.isImageFile(): Boolean {
    val mimetype: String? = URLConnection
        .guessContentTypeFromName(this)
    return mimetype?.startsWith("image") == true
}

/**
 * Requires a LinearLayoutManager to be attached; otherwise the call throws.
 */
fun RecyclerView.getCurrentPosition(): Int {
    val layoutManager = layoutManager as LinearLayoutManager?
    return layoutManager!!.findFirstVisibleItemPosition()
}


fun BaseActivity.customAlerter() = Alerter.create(this)
