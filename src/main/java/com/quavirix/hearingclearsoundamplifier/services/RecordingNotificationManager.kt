/*
 * Posts and removes one fixed-id ongoing notification; on Android O and newer it first makes sure
 * its low-importance channel exists.
 */
package com.quavirix.hearingclearsoundamplifier.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.quavirix.hearingclearsoundamplifier.R

/** The ongoing notification that shows while a recording runs. */
class RecordingNotificationManager(private val context: Context) {
    /**
     * Looked up once, at construction, and reused by both show and hide.
     */
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun showNotification() {
        // Channels exist only from Android O on. Creating one that already exists does not change
        // its importance, so calling this on every show is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.recording), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // setOngoing keeps the notification from being swiped away, so only hideNotification
        // removes it.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.recording)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.recording))
            .setOngoing(true)
            .build()
        // The fixed id means a second show replaces the first notification instead of adding
        // another.
        manager.notify(NOTIFICATION_ID, notification)
    }

    fun hideNotification() {
        // Cancels by the same fixed id; if nothing is showing, nothing changes.
        manager.cancel(NOTIFICATION_ID)
    }

    companion object {
        private const val CHANNEL_ID = "recording"
        private const val NOTIFICATION_ID = 1001
    }
}
