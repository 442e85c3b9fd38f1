/*
 * A single callback with no arguments; PreviewImageAdapter implements it with an empty body.
 */
package com.lorvetor.views.activities.multiimagecrop

interface OnDoneListener {
    fun onDone()
}
