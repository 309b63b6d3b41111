/*
 * Shows a secret code for manual entry: a heading label, the code next to a copy button, and a
 * warning note underneath. The manualCode argument is both displayed and handed to copyToBuffer on
 * tap. The composable holds no state of its own.
 */
package dev.prinenex.tpool.feature.settings.google_authenticator.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.textGradient
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.common.copyToBuffer
import dev.prinenex.tpool.ui_module.views.text.style.gradientBrush
import dev.prinenex.tpool.ui_module.views.text.style.NormalTextOnBackground

@Composable
fun GoogleAuthenticatorCode(
    manualCode: String,
    modifier: Modifier = Modifier,
) {
    // The context is read here because LocalContext can only be read during composition, while the
    // onClick lambda below runs later.
    val context = LocalContext.current

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // copy() swaps only the colour and keeps the rest of the normalText style.
        Text(
            text = stringResource(R.string.GA_secret_code_text),
            style = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onBackground),
        )

        // The code and its copy button sit on one line, vertically centred and 12 dp apart.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = manualCode,
                style = AppTheme.fonts.mediumText.copy(color = AppTheme.colorScheme.onSecondaryContainer),
            )
            // The same manualCode string that is displayed is passed with the captured context.
            IconButton(onClick = { copyToBuffer(context = context, text = manualCode) }) {
                // With contentDescription null, the image is treated as decorative; the IconButton
                // still gives the click target.
                Image(imageVector = ImageVector.vectorResource(R.drawable.ic_copy), contentDescription = null)
            }
        }

        // This call applies padding before textGradient, so the warning sits 4 dp below the row.
        NormalTextOnBackground(
            text = stringResource(R.string.GA_secret_code_attention),
            modifier = Modifier
                .padding(top = 4.dp)
                .textGradient(gradientBrush())
        )
    }
}
