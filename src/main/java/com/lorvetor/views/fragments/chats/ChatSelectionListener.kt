/*
 * Callbacks for choosing photo or video media.
 */
package com.lorvetor.views.fragments.chats

interface ChatSelectionListener {
    fun onPhotoSelection()

    fun onVideoSelection()
}
