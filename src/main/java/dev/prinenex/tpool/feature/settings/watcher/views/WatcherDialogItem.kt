/*
 * Lays out one full-width settings row with a label on the left and a switch on the right. The
 * switch reports toggles through onCheckedChange, and its checked state is owned by the caller.
 */
package dev.prinenex.tpool.feature.settings.watcher.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.views.GradientSwitch
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextOnBackground

@Composable
fun WatcherDialogItem(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the label take all the width left over after the switch and its spacing,
        // which pushes the switch to the right edge.
        MediumTextOnBackground(
            text = text,
            modifier = Modifier.weight(1f)
        )
        GradientSwitch(checked, onCheckedChange, width = 52, height = 32)
    }
}
