package com.lorvetor.utilities

/**
 * Told once per request by loadImageFromUrl whether the media loaded.
 */
interface ImageLoadCallback {
    fun onLoadSuccess()
    fun onFailed()
}
