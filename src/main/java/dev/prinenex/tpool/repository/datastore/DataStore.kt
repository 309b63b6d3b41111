/*
 * Stores login tokens and user preferences in two Preferences DataStores on the application
 * Context and exposes them as Flows. Tokens sit in their own store. The pin, biometry flag, coin,
 * language, theme, banner timestamp and device token share a second store. Each Flow maps its
 * store's data and fills in a default when a key is missing. Each setter edits one key. setTokens
 * also handles the session: saving tokens equal to Tokens() resets account settings, then calls
 * logout and clears the preview animation store.
 */
package dev.prinenex.tpool.repository.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dev.prinenex.tpool.data_module.authorization.PinCodeAndBio
import dev.prinenex.tpool.data_module.authorization.Tokens
import dev.prinenex.tpool.data_module.settings.Settings
import dev.prinenex.tpool.data_module.settings.SettingsLanguage
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStore @Inject constructor(
    private val context: Context,
    val previewAnimationDataStore: PreviewAnimationDataStore,
    private val settingsLocalRepository: SettingsLocalRepository,
) {

    companion object {
        /**
         * These are preferencesDataStore delegates in the companion, so every DataStore instance
         * that reads a given file name uses the same store. Tokens go to data_store_tokens, apart
         * from the settings file below.
         */
        private val Context.dataStoreTokens: androidx.datastore.core.DataStore<Preferences> by preferencesDataStore(
            name = "data_store_tokens"
        )
        val accessToken = stringPreferencesKey("accessToken")
        val refreshToken = stringPreferencesKey("refreshToken")

        private val Context.dataStore: androidx.datastore.core.DataStore<Preferences> by preferencesDataStore(
            name = "data_store"
        )
        val pinCode = stringPreferencesKey("pinCode")
        /**
         * The flag is kept as a string so it can hold three states. setBiometryIsActive(null)
         * writes "null", and getPinCodeAndBioFlow turns that into null through its else branch.
         */
        val biometryIsActive = stringPreferencesKey("biometryIsActive")
        val selectedCoinId = intPreferencesKey("selectedCoinId")
        val selectedLanguage = stringPreferencesKey("selectedLanguage")
        val selectedDarkTheme = booleanPreferencesKey("selectedDarkTheme")
        val dashboardBannerTimestamp = longPreferencesKey("dashboardBannerTimestamp")
        val deviceToken = stringPreferencesKey("deviceToken")
    }

    suspend fun setDeviceToken(value: String) {
        context.dataStore.edit { preferences ->
            preferences[deviceToken] = value
        }
    }

    /**
     * This Flow is built once at construction, unlike tokens, which builds a new Flow on each
     * read. A missing pin reads as "".
     */
    val getPinCodeAndBioFlow: Flow<PinCodeAndBio> = context.dataStore.data.map { preferences ->
        PinCodeAndBio(
            pinCode = preferences[pinCode] ?: "",
            biometricsIsActive = when (preferences[biometryIsActive]) {
                "true" -> true
                "false" -> false
                else -> null
            }
        )
    }

    val getCoinIdFlow: Flow<Int?> = context.dataStore.data.map { preferences ->
        preferences[selectedCoinId]
    }

    /**
     * A missing key is treated as "ru" before the lookup. Any stored locale that matches no
     * SettingsLanguage entry ends up as RUS.
     */
    val getLanguageFlow: Flow<SettingsLanguage> = context.dataStore.data.map { preferences ->
        val locale = preferences[selectedLanguage] ?: "ru"
        SettingsLanguage.entries.firstOrNull { it.locale == locale } ?: SettingsLanguage.RUS
    }

    /**
     * Dark theme stays on until setTheme writes false.
     */
    val getDarkTheme: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[selectedDarkTheme] ?: true
    }

    /**
     * This reads 0L until a timestamp is written; logout writes the current time.
     */
    val dashboardBannerTimestampFlow: Flow<Long> = context.dataStore.data.map { preferences ->
        preferences[dashboardBannerTimestamp] ?: 0L
    }

    val getDeviceTokenFlow: Flow<String> = context.dataStore.data.map { preferences ->
        preferences[deviceToken] ?: ""
    }

    /**
     * Each read builds a new Flow. Missing tokens read as "".
     */
    val tokens: Flow<Tokens> get() =
        context.dataStoreTokens.data.map { preferences ->
            Tokens(preferences[accessToken] ?: "", preferences[refreshToken] ?: "")
        }

    suspend fun setTokens(tokens: Tokens) {
        // The check runs before the write, so account settings are reset before the empty tokens
        // reach the token store.
        if (tokens == Tokens()) {
            settingsLocalRepository.setAccountSettings(Settings())
        }
        context.dataStoreTokens.edit {
            it[accessToken] = tokens.accessToken
            it[refreshToken] = tokens.refreshToken
        }
        // A new AuthorizationLocalRepository is created on each call and given the tokens only
        // after they are saved.
        AuthorizationLocalRepository().setTokens(tokens)
        // Empty tokens mean the session has ended: reset local user state.
        if (tokens == Tokens()) {
            // This writes the string "null" instead of removing the key.
            setBiometryIsActive(null)
            // logout resets only the pin, coin, language and banner time. The tokens, theme and
            // device token stay as they are.
            logout()
            CommonLocalRepository().needLogout()
            previewAnimationDataStore.clearPreviewAnimationDataStore()
        }
    }

    /**
     * Each step is a separate edit, so collectors can see the values change one at a time. For
     * example, the pin flow may emit "" before the coin flow emits 1.
     */
    suspend fun logout() {
        setPinCode("")
        setCoinId(1)
        setLanguage(SettingsLanguage.RUS)
        setDashboardBannerTimestamp(Date().time)
    }

    suspend fun setPinCode(newPinCode: String) {
        context.dataStore.edit { preferences ->
            preferences[pinCode] = newPinCode
        }
    }

    suspend fun setBiometryIsActive(isActive: Boolean?) {
        // Boolean?.toString gives "true", "false" or "null". These are the three values that
        // getPinCodeAndBioFlow recognises.
        context.dataStore.edit { preferences ->
            preferences[biometryIsActive] = isActive.toString()
        }
    }

    suspend fun setCoinId(coinId: Int) {
        context.dataStore.edit { preferences ->
            preferences[selectedCoinId] = coinId
        }
    }

    suspend fun setLanguage(settingsLanguage: SettingsLanguage) {
        context.dataStore.edit { preferences ->
            preferences[selectedLanguage] = settingsLanguage.locale
        }
    }

    suspend fun setTheme(isDarkTheme: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[selectedDarkTheme] = isDarkTheme
        }
    }

    suspend fun setDashboardBannerTimestamp(time: Long) {
        context.dataStore.edit { preferences ->
            preferences[dashboardBannerTimestamp] = time
        }
    }

}
