/*
 * Shows a string in gradient-styled text inside a rounded, surface-colored row with a copy button,
 * with an optional title above it. Pressing the button passes that same string and the current
 * Android context to copyToBuffer. The caller's modifier applies only to the outer column, not to
 * the row.
 */
package dev.prinenex.tpool.ui_module.views

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.R
import dev.prinenex.tpool.ui_module.common.copyToBuffer
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.NormalTextGradient

@Composable
fun NamedGradientTextCopy(
    text: String,
    modifier: Modifier = Modifier,
    title: String? = null,
) {
    // Read here during composition because the click lambda runs outside composition, where
    // LocalContext cannot be read.
    val context: Context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
    ) {
        // A null title emits nothing, so the column has one child and the 8dp spacing adds no gap.
        title?.let { MediumTextOnBackground(it) }
        // The 50dp minimum height still lets the row grow when the text wraps to several lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 50.dp)
                .background(
                    color = AppTheme.colorScheme.surface,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight makes the text take only the width left after the button is measured, so long
            // text wraps instead of pushing the button out.
            NormalTextGradient(
                text = text,
                modifier = Modifier.weight(1f)
            )

            IconButton(
                onClick = { copyToBuffer(context, text) }
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_copy),
                    contentDescription = null
                )
            }
        }
    }
}
