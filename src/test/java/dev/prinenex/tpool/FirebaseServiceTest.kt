/*
 * Checks under Robolectric that FirebaseService turns a data-only FCM message into a notification
 * on the app's channel. It also checks that a second message replaces the first and that tapping
 * the notification opens MainActivity with the notify flag.
 */
package dev.prinenex.tpool

import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import dev.prinenex.tpool.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An FCM data message becomes a notification on the app's channel that opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class FirebaseServiceTest {
    @Test
    fun dataMessageShownOnTheChannelAndTheNextReplacesIt() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val service = Robolectric.buildService(FirebaseService::class.java).create().get()
        // Only data fields are set, so onMessageReceived has to build the notification itself.
        fun push(title: String) = service.onMessageReceived(
            RemoteMessage.Builder("pool@fcm.googleapis.com").addData("title", title).addData("body", "rig-03 is offline").build()
        )
        push("Worker offline")
        push("Worker back")
        val system = app.getSystemService(NotificationManager::class.java)!!
        val manager = shadowOf(system)
        // single() fails unless exactly one notification is posted, so the second push must
        // replace the first rather than add another.
        val n = manager.allNotifications.single()
        assertEquals("Worker back", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("rig-03 is offline", n.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(app.getString(dev.prinenex.tpool.res_module.R.string.default_notification_channel_id), n.channelId)
        assertTrue(system.getNotificationChannel(n.channelId) != null)
        // The shadow exposes the Intent wrapped in the content PendingIntent.
        val open = shadowOf(n.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertTrue(open.getBooleanExtra(FirebaseService.NOTIFY_TAG, false))
    }
}
