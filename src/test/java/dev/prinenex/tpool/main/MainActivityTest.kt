package dev.prinenex.tpool.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import dev.prinenex.tpool.App
import dev.prinenex.tpool.data_module.navigation.DashBoard
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.testing.launchDashboard
import dev.prinenex.tpool.testing.PoolTest
import dev.prinenex.tpool.testing.hasText
import dev.prinenex.tpool.testing.settleUntil
import dev.prinenex.tpool.testing.signIn
import dev.prinenex.tpool.testing.tap
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start (App, MainActivity, MainViewModel, GlobalNavigation), the support chat, the push device. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : PoolTest() {
    @get:Rule val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun freshStartShowsOnboardingAndLoadsLinks() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.settleUntil { compose.hasText("Skip") }
            assertTrue(pool.requestLog().any { it.contains("config/content") })
        }
    }

    @Test
    fun supportTabOpensTheChatLink() {
        compose.launchDashboard().use { scenario ->
            compose.onNodeWithText("Support").tap()
            scenario.onActivity { activity ->
                val intent = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, intent.action)
                assertEquals("https://chat.example.com/pool-support", intent.dataString)
            }
        }
    }

    private fun fcmHasIssuedToken() {
        // FirebaseApp and FCM's token store are process-wide and still hold an earlier test's App: start them over
        // on this test's App, as a new process does.
        FirebaseApp.getInstance().delete()
        FirebaseApp.initializeApp(app)
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        // FCM has issued a token before (its token store, and the marker without which it takes the store for one
        // restored from a backup and clears it), so getToken answers from it without the network.
        java.io.File(app.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString(
            "|T|000000000000|*",
            JSONObject().put("token", "fcm-token-1").put("appVersion", "17")
                .put("timestamp", System.currentTimeMillis()).toString()
        ).commit()
    }

    private fun devicePosted() =
        pool.read { s -> s.devices.values.any { it["pushToken"] == "fcm-token-1" && it["pushAccess"] == true } }

    @Test
    fun dashboardAsksNotificationPermissionAndPostsDeviceWithPushToken() {
        fcmHasIssuedToken()
        compose.launchDashboard().use { scenario ->
            scenario.onActivity { activity ->
                val request = shadowOf(activity).lastRequestedPermission
                assertTrue(request.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
                shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
                activity.onRequestPermissionsResult(
                    request.requestCode, request.requestedPermissions,
                    intArrayOf(PackageManager.PERMISSION_GRANTED)
                )
            }
            compose.settleUntil { devicePosted() }
        }
    }

    /** For a user who signs in with the permission granted before: the dashboard posts the device with the session. */
    @Test
    fun dashboardPostsDeviceForUserWhoSignsInWithPermissionGranted() {
        fcmHasIssuedToken()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // The start posts the device before anyone has signed in.
            compose.settleUntil { compose.hasText("Skip") && devicePosted() }
            signIn()
            scenario.onActivity { CommonLocalRepository.globalNavController.value?.navigate(DashBoard) }
            compose.settleUntil { pool.read { s -> s.devices.values.any { it["userId"] != null && it["pushAccess"] == true } } }
        }
    }
}
