/*
 * Composable row that shows a 12 dp circular status dot and then the worker's name on one
 * ellipsized line. The dot's colour comes from workerStatus matched against online, offline and
 * dead, ignoring case. Any other status gives a transparent dot.
 */
package dev.prinenex.tpool.feature.workers.views.workers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextSecondaryOnBackground

@Composable
fun WorkerItemStatus(
    workerName: String,
    workerStatus: String,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Both sides are lowercased, so "ONLINE" and "Online" both match the first branch, but "
        // online" with a leading space falls through to else.
        val backgroundColor = when {
            workerStatus.lowercase() == "Online".lowercase() -> {
                AppTheme.colorScheme.onlineWorkers
            }

            workerStatus.lowercase() == "Offline".lowercase() -> {
                AppTheme.colorScheme.tertiary
            }

            workerStatus.lowercase() == "Dead".lowercase() -> {
                AppTheme.colorScheme.error
            }

            else -> {
                // An unknown or empty status still keeps the dot's 12 dp slot, so names stay
                // aligned across rows.
                AppTheme.colorScheme.transparent
            }
        }

        Box(
            modifier = Modifier
                .size(12.dp)
                .background(backgroundColor, CircleShape)
        )
        // Only the name is shown as text; the status string never is.
        SmallTextSecondaryOnBackground(
            workerName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
