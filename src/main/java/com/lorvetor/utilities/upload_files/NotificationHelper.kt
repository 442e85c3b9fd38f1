/*
 * Builds and posts the upload notifications on one low-importance channel. The progress builder
 * makes an ongoing notification with a 0 to 100 bar, and the completion builder makes a
 * dismissible one that fires a PendingIntent when tapped. notify, cancelNotification and
 * cancelAllNotification pass straight through to the system NotificationManager. The channel is
 * created in the constructor, so it exists before anything built here is posted.
 */
package com.lorvetor.utilities.upload_files

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.PRIORITY_LOW
import androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC
import androidx.core.content.ContextCompat
import com.lorvetor.R

//--------------------------------------------------------------------
// This class helps to build notifications for the upload task
//--------------------------------------------------------------------

class NotificationHelper(mContext: Context) : ContextWrapper(mContext) {

    private var manager: NotificationManager? = null

    /**
     * Looked up from the system on first use, then cached in manager for later calls.
     */
    private val mManager: NotificationManager
        get() {
            if (manager == null) {
                manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            return manager!!
        }

    private val smallIcon: Int
        get() = R.mipmap.app_icon_


    /**
     * Channels exist only from Android O on, where a notification posted to a channel that was
     * never created is not shown; on older versions the builders' channel id is ignored.
     */
    init {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channel = NotificationChannel(WAVE_CHANNEL, "Default Channel",
                NotificationManager.IMPORTANCE_LOW)
            channel.lightColor = Color.GREEN
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            mManager.createNotificationChannel(channel)
        }
    }


    fun getNotification(title: String?, body: String?, progress: Int): NotificationCompat.Builder {

        val notification = NotificationCompat.Builder(applicationContext, WAVE_CHANNEL)

        notification.setSmallIcon(smallIcon)
        notification.color = ContextCompat.getColor(applicationContext, android.R.color.transparent)
        // Ongoing keeps the user from swiping the progress notification away while the upload
        // runs.
        notification.setContentTitle(title)
            .setContentText(body)
            .setOngoing(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .priority = PRIORITY_LOW
        notification.setVibrate(longArrayOf(0L))

        notification.setVisibility(VISIBILITY_PUBLIC)

        // The bar's maximum is 100, so progress is read as a percentage; for example, 40 fills two
        // fifths of the bar.
        notification.setProgress(100, progress, false)

        // At 100, a maximum of zero removes the bar and leaves only the text.
        if (progress == 100) {
            notification.setProgress(0, 0, false)
            notification.setContentText(body)
        }

        return notification
    }


    /**
     * Unlike the progress variant, this one is not ongoing and has no bar, so it can be dismissed,
     * and a tap launches resultPendingIntent.
     */
    fun getNotification(title: String?, body: String?, resultPendingIntent: PendingIntent?): NotificationCompat.Builder {

        val notification = NotificationCompat.Builder(applicationContext, WAVE_CHANNEL)

        notification.setSmallIcon(smallIcon)
        notification.color = ContextCompat.getColor(applicationContext, android.R.color.transparent)
        notification.setContentTitle(title)
            .setContentText(body)
            .setContentIntent(resultPendingIntent)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .priority = PRIORITY_LOW
        notification.setVibrate(longArrayOf(0L))

        notification.setVisibility(VISIBILITY_PUBLIC)

        return notification
    }


    fun notify(id: Int, notification: NotificationCompat.Builder) {
        mManager.notify(id, notification.build())
    }


    fun cancelNotification(notificationId: Int) {
        mManager.cancel(notificationId)
    }


    fun cancelAllNotification() {
        mManager.cancelAll()
    }


    companion object {

        const val WAVE_CHANNEL = "default"
    }
}
