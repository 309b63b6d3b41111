/*
 * Draws a rounded dashboard card with an icon-and-title header above a row of worker status
 * summaries. The caller supplies the worker data and a click handler. Taps on a status reach that
 * handler only when the status is not null.
 */
package dev.prinenex.tpool.feature.dashboard.views.workers_card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.workers.WorkerStatus
import dev.prinenex.tpool.data_module.workers.Workers
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.MediumBoldTextOnBackground
import dev.prinenex.tpool.ui_module.views.workers_status.WorkersStatusRow

/**
 * The caller's modifier comes first in the chain, so its own constraints apply before the card's
 * full width, background and padding.
 */
@Composable
internal fun DashBoardWorkersCard(
    workers: Workers,
    onClickWorker: (WorkerStatus) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is applied before the padding, so the surface color fills the whole rounded
    // shape while the content sits inset within it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.colorScheme.surface,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(
                horizontal = 12.dp,
                vertical = 20.dp
            ),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // A null content description marks the icon as decorative, so screen readers skip it.
            Image(
                painter = painterResource(R.drawable.img_wind_power_filled),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            MediumBoldTextOnBackground(
                text = stringResource(R.string.dashboard_workers),
            )
        }
        // A null status is dropped by the safe-call let, so onClickWorker never receives null.
        WorkersStatusRow(
            workersSummary = workers.summary,
            onClickStatus = { it?.let(onClickWorker) }
        )
    }
}
