/*
 * Shows a title above its value text in a left-aligned column, with an optional divider below so
 * that stacked entries are visually separated.
 */
package dev.prinenex.tpool.worker_detail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * UI component that show detailed info of worker
 */
@Composable
fun WorkerDetailItem(title: String, text: String, modifier: Modifier = Modifier, showDivider: Boolean = true) {
    // Only this outer Column gets the caller's modifier, and the children build their own, so any
    // padding or size the caller sets applies once to the whole entry.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title and the value share the normalText style and differ only in color.
        Text(title, style = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onBackground))
        Text(text, modifier = Modifier.padding(top = 4.dp), style = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onSecondaryContainer))
        // The divider is drawn by default; pass false to leave it out, for example on the final
        // entry.
        if(showDivider) HorizontalDivider(modifier = Modifier.padding(top = 16.dp), color = AppTheme.colorScheme.surfaceContainer)
    }
}
