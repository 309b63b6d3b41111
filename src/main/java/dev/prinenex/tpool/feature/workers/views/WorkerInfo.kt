/*
 * Shows one info line with an about icon followed by the given text in a small style. The two sit
 * 8dp apart and are vertically centred, with 20dp of space above the row.
 */
package dev.prinenex.tpool.feature.workers.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextOnBackground

@Composable
fun WorkerInfo(
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier.padding(top = 20.dp),
        Arrangement.spacedBy(8.dp),
        Alignment.CenterVertically
    ) {
        // The null content description marks the icon as decorative, so the text alone carries the
        // meaning.
        Image(ImageVector.vectorResource(R.drawable.ic_about), null)
        SmallTextOnBackground(text)
    }
}
