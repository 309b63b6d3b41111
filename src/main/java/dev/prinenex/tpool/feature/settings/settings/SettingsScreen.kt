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

import dev.prinenex.tpool.data_module.navigation.Accounts
import dev.prinenex.tpool.data_module.navigation.TelegramBot
import dev.prinenex.tpool.feature.settings.views.SettingItem
import dev.prinenex.tpool.feature.settings.views.SettingsToolbar
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.navigation.LocalNavController

@Composable
fun SettingsScreen(
    model: SettingsViewModel = hiltViewModel()
) {
    // The controller may be null. Every navigation call uses ?., so taps then do nothing instead
    // of crashing.
    val navController = LocalNavController.current
    // Collection pauses while the lifecycle is below STARTED.
    val state by model.state.collectAsStateWithLifecycle()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The locale is applied through AppCompat before the view model hears of it, so the
        // app-wide locale change and the stored selection both follow one choice.
        // state.selectedLanguage reflects it only after the event is handled.
        SettingsToolbar(
            onBack = { navController?.popBackStack() },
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

        // The 130dp bottom padding keeps the last entries scrollable well clear of the bottom
        // edge.
        LazyColumn(
            contentPadding = androidx.compose.foundation.layout.PaddingValues(
                start = 16.dp,
                end = 16.dp,
                top = 12.dp,
                bottom = 130.dp
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items appear in declaration order.
            item {
                SettingItem(
                    stringResource(R.string.settings_accounts),
                    { navController?.navigate(Accounts) }
                )
            }
            item { settingsEntry1(navController) }
            item { settingsEntry2(navController) }
            item { settingsEntry3(navController) }
            item { settingsEntry4(navController) }
            item { settingsEntry5(navController) }
            item { settingsEntry6(navController) }
            item { settingsEntry7(navController) }
            item { settingsEntry8(navController) }
            item {
                SettingItem(
                    stringResource(R.string.settings_telegram_bot),
                    { navController?.navigate(TelegramBot) }
                )
            }

            // The version entry is shown only when a version name is known
            CommonLocalRepository.versionName.value?.let {
                // Blank names are skipped as well as null, so no empty version row appears.
                if (it.isNotBlank()) {
                    item { versionEntry(it) }
                }
            }

            item { settingsEntry12(model) }
        }
    }
}
