/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification that
 * opens MainActivity with a flag extra. onCreate creates the channel before any message is
 * handled, using the same id string the builder uses. On Xiaomi devices a badge count is also set
 * through reflection.
 */
package dev.prinenex.tpool

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dev.prinenex.tpool.main.MainActivity
import dev.prinenex.tpool.res_module.R

class FirebaseService : FirebaseMessagingService() {

    companion object {
        const val NOTIFY_TAG = "NotifyTag"
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Title and body come from the data payload, and a missing key gives empty text.
        val title: String = message.data["title"] ?: ""
        val body: String = message.data["body"] ?: ""
        val intent = Intent(applicationContext, MainActivity::class.java)
            .apply {
                // MainActivity can check NOTIFY_TAG to tell it was opened from a notification.
                putExtras(bundleOf(NOTIFY_TAG to true))
            }
        // With request code 0 and FLAG_UPDATE_CURRENT, every message reuses one PendingIntent and
        // replaces its extras.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat
            .Builder(applicationContext, getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.drawable.ic_notify)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val notification = notificationBuilder.build()
        // The fixed id 0 makes each new message replace the previous notification instead of
        // stacking.
        notificationManager.notify(0, applyNotification(notification))
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    // Xiaomi: set the badge count through the vendor-specific extraNotification field
    private fun applyNotification(notification: Notification): Notification {
        if (Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)) {
            try {
                // The field and method are found by name at run time. If they are absent, the
                // exception is caught and the notification is returned unchanged.
                val field = notification.javaClass.getDeclaredField("extraNotification")
                val extraNotification = field[notification]
                val method = extraNotification.javaClass.getDeclaredMethod(
                    "setMessageCount", Int::class.java)
                method.invoke(extraNotification, notification.number)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return notification
    }

    private fun createNotificationChannel(){
        // Creating a channel whose id already exists does not duplicate it, so running this on
        // every service start is allowed.
        val channel = NotificationChannel(
            getString(R.string.default_notification_channel_id),
            getString(R.string.channel_name_label),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}
