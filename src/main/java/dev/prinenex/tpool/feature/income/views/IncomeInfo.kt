/*
 * Shows a justified explanatory paragraph for the selected income tab. Two messages, one for
 * payrolls and one for payouts, are stacked in one top-start Box. Each is wrapped in its own fade
 * animation, and each animation is visible for exactly one tab value, so the messages swap in
 * place whenever the tab changes.
 */
package dev.prinenex.tpool.feature.income.views

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import dev.prinenex.tpool.data_module.income.IncomeTab
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * If selectedTab is neither Payrolls nor Payouts, both messages stay hidden and the box shows
 * nothing.
 */
@Composable
fun IncomeInfo(
    selectedTab: IncomeTab,
    modifier: Modifier = Modifier
) {
    // The Box overlaps its children, so a message fading out and one fading in share the same spot
    // instead of pushing each other down.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        FadeInFadeOutAnimation(
            visible = selectedTab == IncomeTab.Payrolls,
            content = {
                Text(
                    text = stringResource(R.string.income_info_payroll_message),
                    style = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onBackground),
                    textAlign = TextAlign.Justify
                )
            }
        )
        FadeInFadeOutAnimation(
            visible = selectedTab == IncomeTab.Payouts,
            content = {
                Text(
                    text = stringResource(R.string.income_info_payout_message),
                    style = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onBackground),
                    textAlign = TextAlign.Justify
                )
            }
        )
    }
}
