/*
 * Turns upload broadcasts into notifications. Each received intent builds a fresh
 * NotificationHelper, and the intent's action decides whether to redraw a progress notification,
 * cancel one notification by id, or replace every notification with a success message that opens
 * BaseActivity. Progress arrives as an int extra, while uploaded and total arrive as ready-made
 * text shown as "uploaded / total". The two fields only keep the helper and builder from the
 * latest broadcast.
 */
package com.lorvetor.utilities.upload_files

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.lorvetor.R
import com.lorvetor.utilities.common.BaseActivity
import java.util.Objects

class FileProgressReceiver : BroadcastReceiver() {

    var mNotificationHelper: NotificationHelper? = null
    var notification: NotificationCompat.Builder? = null

    override fun onReceive(mContext: Context, intent: Intent) {

        mNotificationHelper = NotificationHelper(mContext)

        // Missing extras fall back to NOTIFICATION_ID, zero progress and empty size text.
        val notificationId = intent.getIntExtra("notificationId", NOTIFICATION_ID)
        val progress = intent.getIntExtra("progress", 0)
        val total = intent.getStringExtra("total") ?: ""
        val uploaded = intent.getStringExtra("uploaded") ?: ""

        // requireNonNull throws on an intent with no action, so the when only ever sees an action
        // string, and unknown actions do nothing.
        Objects.requireNonNull(intent.action)?.let {
            when (it) {

                ACTION_PROGRESS_NOTIFICATION -> {

                    notification = mNotificationHelper?.getNotification(
                        mContext.getString(R.string.uploading),
                        "${mContext.getString(R.string.in_progress)} $uploaded / $total",
                        progress
                    )

                    // Posting under the fixed NOTIFICATION_ID makes each progress broadcast
                    // replace the previous notification instead of stacking a new one.
                    mNotificationHelper?.notify(NOTIFICATION_ID, notification!!)

                }

                // ACTION_CLEAR_NOTIFICATION
                //-----------------------
                ACTION_CLEAR_NOTIFICATION -> {
                    mNotificationHelper?.cancelNotification(notificationId)
                }

                ACTION_UPLOADED -> {

                    // Clearing everything first removes the ongoing progress notification before
                    // the success notification takes the same id.
                    mNotificationHelper?.cancelAllNotification()

                    val mainIntent = Intent(mContext, BaseActivity::class.java)
                    val pendingIntent = PendingIntent.getActivity(
                        mContext, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    notification = mNotificationHelper?.getNotification(
                        mContext.getString(R.string.message_upload_success),
                        mContext.getString(R.string.file_upload_successful),
                        pendingIntent
                    )

                    if (mNotificationHelper != null)
                        mNotificationHelper?.notify(NOTIFICATION_ID, notification!!)

                }

            }
        }

    }

    companion object {

        private const val TAG = "FileProgressReceiver"
        const val ACTION_PROGRESS_NOTIFICATION = "com.lorvetor.ACTION_PROGRESS_NOTIFICATION"
        const val ACTION_CLEAR_NOTIFICATION = "com.lorvetor.ACTION_CLEAR_NOTIFICATION"
        const val ACTION_UPLOADED = "com.lorvetor.ACTION_UPLOADED"
        const val NOTIFICATION_ID = 1
    }

}
