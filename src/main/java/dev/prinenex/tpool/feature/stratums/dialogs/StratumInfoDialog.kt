/*
 * Shows a fixed information dialog with two text sections and a close button, each section a
 * heading followed by its body text from string resources. The dialog sits inside a fade animation
 * that visible drives. The close button and the dialog's own dismiss both go through
 * onDismissRequest, so the caller must set visible to false there for the dialog to go away.
 */
package dev.prinenex.tpool.feature.stratums.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.text.style.NormalSemiboldTextOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextSecondaryOnBackground

@Composable
fun StratumInfoDialog(visible: Boolean, onDismissRequest: () -> Unit) {
    FadeInFadeOutAnimation(visible = visible) {
        Dialog(onDismissRequest = onDismissRequest) {
            // The background with its 16.dp rounded shape comes before the padding, so the 20.dp
            // inset lies inside the coloured card rather than around it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .background(
                        color = AppTheme.colorScheme.background,
                        shape = RoundedCornerShape(size = 16.dp)
                    )
                    .padding(20.dp)
            ) {
                NormalSemiboldTextOnBackground(
                    text = stringResource(R.string.stratums_dialog_nice_hash),
                )
                SmallTextSecondaryOnBackground(
                    text = stringResource(R.string.stratums_dialog_nice_hash_text),
                    modifier = Modifier.padding(top = 12.dp)
                )
                // The 28.dp top gap separates the second section from the first and is larger than
                // the 12.dp gap between a heading and its text.
                NormalSemiboldTextOnBackground(
                    text = stringResource(R.string.stratums_dialog_mrr),
                    modifier = Modifier.padding(top = 28.dp)
                )
                SmallTextSecondaryOnBackground(
                    text = stringResource(R.string.stratums_dialog_mrr_text),
                    modifier = Modifier.padding(top = 12.dp)
                )
                // The button reuses onDismissRequest, so it closes the dialog the same way a back
                // press or outside tap does. It spans the column width at a fixed 40.dp height.
                GradientButton(
                    onClick = onDismissRequest,
                    text = stringResource(R.string.close),
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth()
                        .height(40.dp)
                )
            }
        }
    }
}
