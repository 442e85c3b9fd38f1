package com.lorvetor.utilities

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber

/**
 * Fetches the current FCM token into Constants.DEVICE_ID, which sign-in, sign-up and sign-out send
 * as the notification token. A token that changes later reaches MyFirebaseMessagingService.onNewToken.
 * Nothing is fetched when Firebase has not been set up for this app.
 */
fun refreshNotificationToken(context: Context) {
    if (FirebaseApp.getApps(context).isEmpty()) return
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
        if (task.isSuccessful && !task.result.isNullOrEmpty()) {
            Constants.DEVICE_ID = task.result
        } else {
            Timber.e(task.exception, "notification token not fetched")
        }
    }
}
