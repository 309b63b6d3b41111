package dev.prinenex.tpool

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.prinenex.tpool.testing.PoolTest
import dev.prinenex.tpool.testing.screenTexts
import dev.prinenex.tpool.testing.settleUntil
import dev.prinenex.tpool.testing.signIn
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the stand-in of the pool API runs, the launcher intent of the manifest opens the app under
 * Robolectric, and once the first screen has settled its texts are printed and a screenshot is saved in target/.
 * Run it with the README's start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : PoolTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // -Dstart.session=EMAIL:PASSWORD starts with the session that a sign-in on the stand-in stores
        System.getProperty("start.session")?.split(":", limit = 2)?.let { (email, password) -> signIn(email, password) }
        val context = ApplicationProvider.getApplicationContext<App>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launch).use { scenario ->
            // the first screen has settled once texts show and stay the same for a while
            var shown = emptyList<String>()
            var same = 0
            compose.settleUntil(30_000) {
                val now = compose.screenTexts()
                same = if (now.isNotEmpty() && now == shown) same + 1 else 0
                shown = now
                same >= 10
            }
            println("Screen texts:")
            shown.forEach { println("  $it") }
            val file = File("target/start.png")
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("Screenshot: ${file.absolutePath}")
        }
    }
}
