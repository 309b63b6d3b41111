/*
 * Shows a small pill-shaped label naming a watcher's rights level, chosen from the rights value
 * passed in.
 */
package dev.prinenex.tpool.feature.settings.watcher.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.NormalTextSecondaryOnBackground

@Composable
fun WatcherRight(rights: Int) {
    NormalTextSecondaryOnBackground(
        text = stringResource(
            if (rights == 3)
                R.string.watcher_full_rights 
            else 
                R.string.watcher_limited_rights
        ),
        modifier = Modifier
            .background(AppTheme.colorScheme.background, RoundedCornerShape(8.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    )
}
