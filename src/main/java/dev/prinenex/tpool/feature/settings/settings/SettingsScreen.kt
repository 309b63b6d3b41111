/*
 * Builds the settings screen as a toolbar above a lazy list of rows, reading its state from
 * SettingsViewModel and its navigation controller from LocalNavController. Most rows navigate to a
 * fixed destination through that controller. Choosing a language in the toolbar first applies the
 * app-wide locale, then reports the choice to the view model. The version row appears only for a
 * non-blank version name, and logout is handed to the view model as an event rather than handled
 * here. Every navigation call is null-safe, so when no controller is provided, back and row clicks
 * do nothing.
 */
package dev.prinenex.tpool.feature.settings.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.LocaleListCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.navigation.NavHostController
import dev.prinenex.tpool.data_module.navigation.Accounts
import dev.prinenex.tpool.data_module.navigation.Faq
import dev.prinenex.tpool.data_module.navigation.LoginHistory
import dev.prinenex.tpool.data_module.navigation.Notifications
import dev.prinenex.tpool.data_module.navigation.PayoutSettings
import dev.prinenex.tpool.data_module.navigation.PromoCode
import dev.prinenex.tpool.data_module.navigation.Referral
import dev.prinenex.tpool.data_module.navigation.Safety
import dev.prinenex.tpool.data_module.navigation.TelegramBot
import dev.prinenex.tpool.data_module.navigation.Watcher
import dev.prinenex.tpool.feature.settings.views.SettingItem
import dev.prinenex.tpool.feature.settings.views.SettingsToolbar
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.bottomPaddingScreen
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextSecondaryOnBackground

@Composable
fun SettingsScreen(
    model: SettingsViewModel = hiltViewModel()
) {
    // The controller can be null, which is why every use goes through a safe call.
    val navController = LocalNavController.current
    // Collection pauses while the lifecycle is below STARTED; only selectedLanguage is read from
    // the state here.
    val state by model.state.collectAsStateWithLifecycle()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Selecting a language passes its locale tag to AppCompatDelegate.setApplicationLocales,
        // which can recreate running activities, and then sends OnSelectLanguage to the view
        // model.
        SettingsToolbar(
            onClickBack = { navController?.popBackStack() },
            selectedLanguage = state.selectedLanguage,
            onSelectLanguage = { language ->
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(language.locale)
                )
                model.handleUiEvent(SettingsUiEvent.OnSelectLanguage(language))
            },
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 20.dp)
        )

        // The list order is fixed: accounts, safety, payout, watcher, notifications, promo code,
        // login history, FAQ, referral, Telegram bot, the optional version row, then logout. The
        // bottom padding comes from bottomPaddingScreen, so the last row is not flush with the
        // screen edge.
        LazyColumn(
            contentPadding = androidx.compose.foundation.layout.PaddingValues(
                start = 16.dp,
                end = 16.dp,
                top = 12.dp,
                bottom = bottomPaddingScreen
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                SettingItem(
                    stringResource(R.string.settings_accounts),
                    { navController?.navigate(Accounts) }
                )
            }
            item { safetyEntry(navController) }
            item { payoutSettingsEntry(navController) }
            item { watcherEntry(navController) }
            item { notificationsEntry(navController) }
            item { promoCodeEntry(navController) }
            item { loginHistoryEntry(navController) }
            item { faqEntry(navController) }
            item { referralEntry(navController) }
            item {
                SettingItem(
                    stringResource(R.string.settings_telegram_bot),
                    { navController?.navigate(TelegramBot) }
                )
            }

            // The version entry is shown only when a version name is known
            CommonLocalRepository.versionName.value?.let {
                // A null version name is skipped by let, and an empty or whitespace-only name is
                // skipped here. For example, "1.4.2" adds the row, while "" or "  " adds none.
                if (it.isNotBlank()) {
                    item { versionEntry(it) }
                }
            }

            // Logout only raises an event; any navigation or cleanup after it is left to the view
            // model.
            item { logoutEntry(model) }
        }
    }
}

/**
 * This and the entry helpers after it each pair a string resource label with one navigation
 * destination, and clicking does nothing when the controller is null.
 */
@Composable
private fun safetyEntry(navController: NavHostController?) =
    SettingItem(stringResource(R.string.settings_safety), { navController?.navigate(Safety) })

@Composable
private fun payoutSettingsEntry(navController: NavHostController?) =
    SettingItem(stringResource(R.string.settings_payout_settings), { navController?.navigate(PayoutSettings) })

@Composable
private fun watcherEntry(navController: NavHostController?) =
    SettingItem(stringResource(R.string.settings_watcher), { navController?.navigate(Watcher) })

@Composable
private fun notificationsEntry(navController: NavHostController?) =
    SettingItem(stringResource(R.string.settings_notifications), { navController?.navigate(Notifications) })

@Composable
private fun promoCodeEntry(navController: NavHostController?) =
    SettingItem(stringResource(R.string.settings_promo_code), { navController?.navigate(PromoCode) })

@Composable
private fun loginHistoryEntry(navController: NavHostController?) =
    SettingItem(stringResource(R.string.settings_login_history), { navController?.navigate(LoginHistory) })

@Composable
private fun faqEntry(navController: NavHostController?) =
    SettingItem(stringResource(R.string.settings_faq), { navController?.navigate(Faq) })

@Composable
private fun referralEntry(navController: NavHostController?) =
    SettingItem(stringResource(R.string.settings_referral), { navController?.navigate(Referral) })

/**
 * The app version row: the label at the start and the version name at the end; not clickable.
 */
@Composable
private fun versionEntry(versionName: String) {
    // The row has a fixed 50dp height and 20dp horizontal padding. SpaceBetween pushes the label
    // to the start and the version name to the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MediumTextOnBackground(text = stringResource(R.string.settings_app_version))
        MediumTextSecondaryOnBackground(text = versionName)
    }
}

/**
 * Unlike the navigation rows, this row needs the view model rather than the controller.
 */
@Composable
private fun logoutEntry(model: SettingsViewModel) =
    SettingItem(
        stringResource(R.string.settings_logout),
        { model.handleUiEvent(SettingsUiEvent.OnClickLogout) }
    )
