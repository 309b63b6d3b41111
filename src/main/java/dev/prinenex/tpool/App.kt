/*
 * Application class that Hilt sets up for injection. onCreate publishes the running instance
 * through a static field and records a version name, and WorkManager builds its workers with the
 * injected Hilt factory.
 */
package dev.prinenex.tpool

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import javax.inject.Inject

@HiltAndroidApp
class App: Hilt_App(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // Reading instance before this line throws, since it is lateinit.
        instance = this
        CommonLocalRepository().setVersionName("1.1.5")
    }

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
