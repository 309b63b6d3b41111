/*
 * Shows an account label in gradient semibold text above a fixed resource string in smaller light
 * text, stacked 4 dp apart and left-aligned. It takes no callbacks, so it offers nothing to tap.
 */
package dev.prinenex.tpool.feature.settings.accounts.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.SmallSemiboldTextGradient

@Composable
fun AccountNoActions(text: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SmallSemiboldTextGradient(text = text)
        Text(
            text = stringResource(R.string.settings_accounts_cannot_delete),
            style = AppTheme.fonts.smallTextLight.copy(color = AppTheme.colorScheme.onSecondaryContainer)
        )
    }
}
