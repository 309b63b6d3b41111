/*
 * Lays out a cancel and save button pair in one full-width row, split evenly with a 20 dp gap and
 * vertically centered. Each button runs its own callback, and both labels default to shared string
 * resources. Both buttons share the same size modifier and an 8 dp corner shape, and enabled is
 * handed only to the save button.
 */
package dev.prinenex.tpool.ui_module.views.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun OutlinedAndGradientButtons(
    onClickNo: () -> Unit,
    onClickOk: () -> Unit,
    modifier: Modifier = Modifier,
    cancelText: String = stringResource(R.string.cancel),
    saveText: String = stringResource(R.string.save),
    enabled: Boolean = true
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) on both buttons gives each one half of the width left after spacing, e.g. a
        // 300 dp row leaves 280 dp, so each button is 140 dp wide and 40 dp tall; weight is only
        // available inside the Row scope, so this modifier must be built here.
        val modifierItem = Modifier
            .weight(1f)
            .height(40.dp)
        val styleText =
            AppTheme.fonts.mediumSemiboldText.copy(color = AppTheme.colorScheme.onSecondaryContainer)
        OutlinedButton(
            onClick = onClickNo,
            text = cancelText,
            modifier = modifierItem,
            textStyle = styleText,
            shape = RoundedCornerShape(8.dp),
            contentPadding = PaddingValues(4.dp)
        )
        // enabled reaches this button only as its gradient flag, and the cancel button never
        // receives it.
        GradientButton(
            onClick = onClickOk,
            text = saveText,
            gradient = enabled,
            modifier = modifierItem,
            shape = RoundedCornerShape(8.dp)
        )
    }
}
