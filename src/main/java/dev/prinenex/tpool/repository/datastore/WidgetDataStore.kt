/*
 * Caches a snapshot of pool account data for a home-screen widget in a preferences DataStore and
 * exposes it back as flows. Writers call setWidgetData with coin details and a worker summary.
 * Readers collect getWidgetDataFlow, which rebuilds a WidgetData on each store change and fills in
 * defaults for keys never written. The selected coin id lives in the same store but is written and
 * read separately. All members share the one DataStore file reached through the Context extension
 * in the companion.
 */
package dev.prinenex.tpool.repository.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dev.prinenex.tpool.data_module.coins.CoinDetail
import dev.prinenex.tpool.data_module.widgets.WidgetData
import dev.prinenex.tpool.data_module.workers.Summary
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WidgetDataStore @Inject constructor(
    private val context: Context,
) {
    /**
     * Emits null until setCoinId has stored an id, then emits the latest stored id on every change
     * to the store.
     */
    val getWidgetCoinIdFlow: Flow<Int?> = context.dataStoreWidget.data.map { preferences ->
        preferences[selectedWidgetCoinId]
    }

    suspend fun setCoinId(coinId: Int) {
        // CommonLocalRepository is called before the DataStore write, so if that call throws, the
        // widget's coin id is not stored.
        CommonLocalRepository().setCoinId(coinId)
        context.dataStoreWidget.edit { prefs ->
            prefs[selectedWidgetCoinId] = coinId
        }
    }

    suspend fun setWidgetData(
        isAuthorized: Boolean,
        selectedDarkTheme: Boolean,
        userName: String,
        coinDetail: CoinDetail,
        imagePath: String,
        summary: Summary,
    ) {
        // All twelve values are written in one edit transaction, so collectors see either the old
        // snapshot or the new one, never a mix.
        context.dataStoreWidget.edit { prefs ->
            prefs[widgetIsAuthorized] = isAuthorized
            prefs[widgetSelectedDarkTheme] = selectedDarkTheme
            prefs[widgetUserName] = userName
            prefs[widgetCoinName] = coinDetail.coinName
            prefs[widgetImagePath] = imagePath
            // Numbers are stored as their toString text and parsed back with toBigDecimal when
            // read, so this text must stay in a form BigDecimal can parse.
            prefs[widgetBalance] = coinDetail.balance.toString()
            prefs[widgetHashRateMinutes] = coinDetail.hashRateMinutes.toString()
            prefs[widgetHashRateHours] = coinDetail.hashRateHours.toString()
            prefs[widgetHashRateDays] = coinDetail.hashRateDays.toString()
            prefs[widgetOnline] = summary.online
            prefs[widgetOffline] = summary.offline
            prefs[widgetDead] = summary.dead
        }
    }

    fun getWidgetDataFlow(): Flow<WidgetData> {
        return context.dataStoreWidget.data.map { value ->
            val isAuthorized = value[widgetIsAuthorized] ?: false
            // Dark theme defaults to true when nothing has been saved, unlike the false default
            // for authorization.
            val selectedDarkTheme = value[widgetSelectedDarkTheme] ?: true
            val userName = value[widgetUserName] ?: ""
            val coinName = value[widgetCoinName] ?: ""
            val imagePath = value[widgetImagePath] ?: ""
            // A missing key gives zero rather than null, so an empty store yields a balance and
            // hash rates of 0.
            val balance = value[widgetBalance]?.toBigDecimal() ?: 0.toBigDecimal()
            val hashRateMinutes =
                value[widgetHashRateMinutes]?.toBigDecimal() ?: 0.toBigDecimal()
            val hashRateHours =
                value[widgetHashRateHours]?.toBigDecimal() ?: 0.toBigDecimal()
            val hashRateDays =
                value[widgetHashRateDays]?.toBigDecimal() ?: 0.toBigDecimal()

            val online = value[widgetOnline] ?: 0
            val offline = value[widgetOffline] ?: 0
            val dead = value[widgetDead] ?: 0
            WidgetData(
                isAuthorized = isAuthorized,
                userName = userName,
                selectedDarkTheme = selectedDarkTheme,
                coinName = coinName,
                imagePath = imagePath,
                balance = balance,
                hashRateMinutes = hashRateMinutes,
                hashRateHours = hashRateHours,
                hashRateDays = hashRateDays,
                dead = dead,
                offline = offline,
                online = online,
            )
        }
    }

    companion object {
        /**
         * The delegate sits in the companion so every caller shares a single DataStore for this
         * file name; DataStore allows only one active instance per file in a process.
         */
        val Context.dataStoreWidget by preferencesDataStore(name = "data_store_widget")
        val widgetIsAuthorized = booleanPreferencesKey("widgetIsAuthorized")
        val widgetSelectedDarkTheme = booleanPreferencesKey("widgetSelectedDarkTheme")
        val selectedWidgetCoinId = intPreferencesKey("selectedWidgetCoinId")
        val widgetCoinName = stringPreferencesKey("widgetCoinName")
        val widgetUserName = stringPreferencesKey("widgetUserName")
        val widgetImagePath = stringPreferencesKey("widgetImagePath")
        /**
         * The stored key name differs from the property name, so changing this string would leave
         * values already saved under the old name unread.
         */
        val widgetBalance = stringPreferencesKey("widgetTotalFiatBalance")
        val widgetHashRateMinutes = stringPreferencesKey("widgetHashRateMinutes")
        val widgetHashRateHours = stringPreferencesKey("widgetHashRateHours")
        val widgetHashRateDays = stringPreferencesKey("widgetHashRateDays")
        val widgetOnline = intPreferencesKey("widgetOnline")
        val widgetOffline = intPreferencesKey("widgetOffline")
        val widgetDead = intPreferencesKey("widgetDead")
    }
}
