/*
 * Wraps the settings row for use inside a lazy list, adding 20 dp of top spacing.
 */
package dev.prinenex.tpool.feature.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.feature.settings.settings_row.SettingsRow

/**
 * The LazyItemScope receiver means this can only be called from a lazy list item block.
 */
@Composable
internal fun LazyItemScope.SettingsRowItem() {
    SettingsRow(
        modifier = Modifier.padding(top = 20.dp)
    )
}
