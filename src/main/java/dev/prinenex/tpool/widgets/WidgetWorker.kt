/*
 * Refreshes the app's home-screen widgets in a background job. doWork reads the stored tokens,
 * widget coin id and theme, then fills three replaying shared flows with the user name, coin
 * detail and worker summary. It fetches them from the network, or uses empty defaults when there
 * is no access token. A collector started in init zips the three values, saves the coin image and
 * widget data, and broadcasts an update to the three widget receivers. It then completes
 * widgetsUpdated, the signal doWork waits on before cancelling both jobs and returning success.
 */
package dev.prinenex.tpool.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import dev.prinenex.tpool.data_module.coins.CoinDetail
import dev.prinenex.tpool.data_module.workers.GetWorkers
import dev.prinenex.tpool.data_module.workers.Summary
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.datastore.WidgetDataStore
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.repository.network.coins.CoinsRemoteStorage
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.repository.network.workers.WorkersRemoteStorage
import dev.prinenex.tpool.ui.theme.ENDPOINT_IMAGE
import dev.prinenex.tpool.widgets.large.LargeWidgetReceiver
import dev.prinenex.tpool.widgets.medium.MediumWidgetReceiver
import dev.prinenex.tpool.widgets.small.SmallWidgetReceiver

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

@HiltWorker
class WidgetWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
    val dataStore: DataStore,
    val widgetDataStore: WidgetDataStore,
    val coinsRemoteStorage: CoinsRemoteStorage,
    val settingsRemoteStorage: SettingsRemoteStorage,
    val workersRemoteStorage: WorkersRemoteStorage,
) : CoroutineWorker(context, params) {

    /**
     * replay = 1 keeps the latest value, so an emit that runs before the zip collector subscribes
     * is still delivered to it.
     */
    private val userNameFlow = MutableSharedFlow<String>(replay = 1)
    private val coinDetailFlow = MutableSharedFlow<CoinDetail>(replay = 1)
    private val summaryFlow = MutableSharedFlow<Summary>(replay = 1)

    /**
     * Written by doWork from the stored theme and read when the widget data is saved; it stays
     * true unless a stored value arrives first.
     */
    var selectedDarkTheme = true

    /**
     * Completed once the widgets have been told to update; doWork suspends on it, so the job
     * finishes only after a full zip has run.
     */
    private val widgetsUpdated = CompletableDeferred<Unit>()

    /**
     * Runs in its own scope on Dispatchers.Default, not the worker's, so it must be cancelled by
     * hand in doWork.
     */
    private val zipJob: Job

    init {
        zipJob = CoroutineScope(Dispatchers.Default).launch {
            // zip pairs values by arrival order, so one emit on each of the three flows yields
            // exactly one widget refresh.
            userNameFlow.zip(coinDetailFlow) { userName, coinDetail ->
                userName to coinDetail
            }.zip(summaryFlow) { (userName, coinDetail), summary ->
                val widgetHelpers = WidgetHelpers()
                val imagePath = widgetHelpers.loadImageToFile(
                    context,
                    "$ENDPOINT_IMAGE${coinDetail.imageUrl}",
                    coinDetail.coinName
                )
                // isAuthorized is true only when the static token holder has a non-null, non-empty
                // access token; a missing image path is stored as an empty string.
                widgetDataStore.setWidgetData(
                    isAuthorized = AuthorizationLocalRepository.tokens.value?.accessToken.isNullOrEmpty().not(),
                    selectedDarkTheme = selectedDarkTheme,
                    userName = userName,
                    coinDetail = coinDetail,
                    imagePath = imagePath ?: "",
                    summary = summary
                )
                delay(200)
                updateWidgets()
                // A later call to complete has no effect, so a second zipped result would not
                // signal again.
                widgetsUpdated.complete(Unit)
            }.launchIn(this)
        }
    }

    override suspend fun doWork(): Result {
        val work = CoroutineScope(Dispatchers.Default).launch {
            var coinId: Int = 1
            var accessToken = ""
            val storedValuesLoaded = CompletableDeferred<Unit>()
            // combine runs only after all three stored flows have emitted, and coinId falls back
            // to 1 when no widget coin is stored.
            combine(
                dataStore.tokens,
                widgetDataStore.getWidgetCoinIdFlow,
                dataStore.getDarkTheme
            ) { tokens, widgetCoinId, darkTheme ->
                coinId = widgetCoinId ?: 1
                accessToken = tokens.accessToken
                // Copies the stored tokens into AuthorizationLocalRepository before any network
                // call below is made.
                AuthorizationLocalRepository().setTokens(tokens)
                selectedDarkTheme = darkTheme
                storedValuesLoaded.complete(Unit)
            }.launchIn(this)
            // Wait until the stored values are collected before reading them
            storedValuesLoaded.await()
            // With no token, empty defaults are still pushed to all three flows, so the zip fires
            // and the widgets refresh in a signed-out state.
            if (accessToken.isEmpty()) {
                setUserNameToFlow("")
                setCoinDetailToFlow(CoinDetail())
                setSummaryToFlow(Summary())
            } else {
                // Each request pushes either its result or an empty default, so every flow gets
                // one value on success and on error.
                settingsRemoteStorage.getAccountSettings()
                    .onRes(
                        onSuccess = {
                            setUserNameToFlow(it.userName)
                        },
                        onError = {
                            setUserNameToFlow("")
                        }
                    )
                coinsRemoteStorage.getCoinDetail(coinId)
                    .onRes(
                        onSuccess = {
                            setCoinDetailToFlow(it)
                        },
                        onError = {
                            setCoinDetailToFlow(CoinDetail())
                        }
                    )
                workersRemoteStorage.getWorkers(GetWorkers(coinId))
                    .onRes(
                        onSuccess = {
                            setSummaryToFlow(it.summary)
                        },
                        onError = {
                            setSummaryToFlow(Summary())
                        }
                    )
            }
        }

        // Waits until the widget data is written and the widgets are updated.
        widgetsUpdated.await()
        // Both jobs live outside the worker's scope, so without these cancels the stored-value
        // collection and the zip collector could keep running after the worker returns.
        work.cancel()
        zipJob.cancel()
        return Result.success()
    }

    /**
     * Each setter launches its own IO coroutine, so the order of the three emits is not
     * guaranteed; zip only needs one value from each flow.
     */
    fun setUserNameToFlow(userName: String) {
        CoroutineScope(Dispatchers.IO).launch {
            userNameFlow.emit(userName)
        }
    }

    fun setCoinDetailToFlow(coinDetail: CoinDetail) {
        CoroutineScope(Dispatchers.IO).launch {
            coinDetailFlow.emit(coinDetail)
        }
    }

    fun setSummaryToFlow(summary: Summary) {
        CoroutineScope(Dispatchers.IO).launch {
            summaryFlow.emit(summary)
        }
    }

    /**
     * Sends an explicit ACTION_APPWIDGET_UPDATE broadcast to each of the small, medium and large
     * receivers, so each one redraws from the saved widget data.
     */
    fun updateWidgets() {
        val smallWidgetIntent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        smallWidgetIntent.component = ComponentName(context, SmallWidgetReceiver::class.java)
        val mediumWidgetIntent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        mediumWidgetIntent.component = ComponentName(context, MediumWidgetReceiver::class.java)
        val largeWidgetIntent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        largeWidgetIntent.component = ComponentName(context, LargeWidgetReceiver::class.java)
        context.sendBroadcast(smallWidgetIntent)
        context.sendBroadcast(mediumWidgetIntent)
        context.sendBroadcast(largeWidgetIntent)
    }
}
