/*
 * Turns a push data bundle into a system notification whose tap opens MenuActivity. A shared
 * counter gives each post its own notification id.
 */
package com.ralvevex.newapp7852.component.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.app.NotificationCompat
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shows a push message (its "title" and "message" data) as a system notification that opens
 * MenuActivity.
 */
class NotificationHandler(private val context: Context) {

    companion object {
        private const val CHANNEL_ID = "push_messages"
        /**
         * Seeded from the clock's low 32 bits and raised on each post, so a new notification does
         * not replace an earlier one.
         */
        private val nextId = AtomicInteger(System.currentTimeMillis().toInt())
    }

    fun post(bundle: Bundle?) {
        val title = bundle?.getString("title")
        val message = bundle?.getString("message")
        // Only a bundle with neither field is dropped; a title or message alone still shows.
        if (title == null && message == null) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from Android O; creating the same channel again on later posts does not
        // add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // CLEAR_TOP with SINGLE_TOP brings an existing MenuActivity forward instead of stacking
        // another instance.
        val intent = Intent(context, MenuActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        // FLAG_IMMUTABLE exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags = flags or PendingIntent.FLAG_IMMUTABLE
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_push_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, flags))
                .setAutoCancel(true)
                .build()
        manager.notify(nextId.incrementAndGet(), notification)
    }
}
