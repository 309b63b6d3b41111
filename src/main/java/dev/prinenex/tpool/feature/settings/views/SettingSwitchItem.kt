/*
 * Draws one settings row: a label on the left and a switch on the right, inside a 40dp-high column
 * with a divider drawn under them. The switch state belongs to the caller. The row shows whatever
 * `checked` holds and reports each toggle through `onClickSwitch`, so the caller must feed the new
 * value back for the switch to move.
 */
package dev.prinenex.tpool.feature.settings.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.views.GradientSwitch
import dev.prinenex.tpool.ui_module.views.text.style.MediumSemiboldTextOnBackground

@Composable
fun SettingSwitchItem(
    text: String,
    checked: Boolean,
    onClickSwitch: (checked: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // `weight(1f)` gives the row whatever is left of the column's fixed 40dp after the
        // divider's height, so the divider stays inside that height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MediumSemiboldTextOnBackground(text)
            GradientSwitch(
                checked = checked,
                onCheckedChange = onClickSwitch
            )
        }
        HorizontalDivider(color = AppTheme.colorScheme.surfaceContainer)
    }
}
