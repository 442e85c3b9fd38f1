package com.lorvetor.utilities

import android.Manifest

/**
 * Values shared across the app. The vars live in memory only and start again with each process.
 */
object Constants {
    /**
     * The FCM token, set by MyFirebaseMessagingService. It is sent as the notification token on
     * sign-in and sign-out.
     */
    var DEVICE_ID = ""

    const val DEVICE_TYPE = "android"

    /**
     * The access token last returned by a token refresh.
     */
    var ACCESS_TOKEN = ""

    /**
     * How many times this process has prompted for location from the explore screen, capped at 5.
     */
    var LOCATION_LIMIT = 0

    /**
     * Cleared when a chat notification is built, before its arguments reach the feed screen.
     */
    var argumentRead = false

    val VIDEO_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    const val REQUEST_VIDEO_PERMISSIONS = 1

    /**
     * The stored mute choice for full-screen video playback.
     */
    var audioMuted = false

    fun isAudioMuted(): Boolean = audioMuted
}
