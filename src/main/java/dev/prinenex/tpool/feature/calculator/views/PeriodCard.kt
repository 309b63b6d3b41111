/*
 * Draws a rounded, surface-colored row of three equal-width chips for day, week and month, marks
 * the one equal to activePeriodType as selected, and passes each tap to onClickPeriod without
 * holding any state of its own.
 */
package dev.prinenex.tpool.feature.calculator.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.coins.PeriodType
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.chip.GradientChipText

/**
 * The selection comes only from the caller, so a tapped chip shows as selected only after the
 * caller passes that period back in.
 */
@Composable
fun PeriodCard(
    activePeriodType: PeriodType,
    onClickPeriod: (PeriodType) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first; the background is applied before the padding, so the
    // 16dp-rounded surface covers the padded area too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                AppTheme.colorScheme.surface,
                RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each chip has weight 1f, so the three share the width left after 24dp of horizontal
        // padding and two 8dp gaps; a 360dp row gives each (360-24-16)/3 ≈ 106.7dp.
        GradientChipText(
            text = stringResource(R.string.calculator_day),
            selected = activePeriodType == PeriodType.Day,
            onClick = {
                onClickPeriod(PeriodType.Day)
            },
            modifier = Modifier
                .weight(1f)
                .height(32.dp)
        )
        GradientChipText(
            text = stringResource(R.string.calculator_week),
            selected = activePeriodType == PeriodType.Week,
            onClick = {
                onClickPeriod(PeriodType.Week)
            },
            modifier = Modifier
                .weight(1f)
                .height(32.dp)
        )
        // Selection is a plain equality test, so a PeriodType other than these three leaves no
        // chip selected.
        GradientChipText(
            text = stringResource(R.string.calculator_month),
            selected = activePeriodType == PeriodType.Month,
            onClick = {
                onClickPeriod(PeriodType.Month)
            },
            modifier = Modifier
                .weight(1f)
                .height(32.dp)
        )
    }
}
