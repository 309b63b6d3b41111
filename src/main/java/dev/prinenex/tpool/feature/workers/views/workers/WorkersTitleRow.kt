/*
 * Draws the header row of the workers table: four small text labels from string resources, laid
 * out left to right across the full width with fixed weights.
 */
package dev.prinenex.tpool.feature.workers.views.workers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextOnBackground

@Composable
fun WorkersTitleRow(
    modifier: Modifier = Modifier
) {
    // The three 2dp gaps between the four labels come out of the width before the weights split
    // what is left.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weights total 13, so this label gets 4/13 of the remaining width and each of the
        // other three gets 3/13.
        SmallTextOnBackground(
            text = stringResource(id = R.string.workers_title_row_worker),
            modifier = Modifier.weight(4f),
        )
        SmallTextOnBackground(
            text = stringResource(id = R.string.workers_title_row_10_min),
            modifier = Modifier.weight(3f),
        )
        SmallTextOnBackground(
            text = stringResource(id = R.string.workers_title_row_day),
            modifier = Modifier.weight(3f),
        )
        SmallTextOnBackground(
            text = stringResource(id = R.string.workers_title_row_reject),
            modifier = Modifier.weight(3f),
        )
    }
}
