package dev.prinenex.tpool.feature.settings.faq.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.settings.Faq
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.NormalSemiboldTextOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextSecondaryOnBackground

/**
 * The divider sits inside the spaced column, so it also gets the 16 dp gap before the question.
 * Passing showDivider = false drops both the rule and that gap. A tap on the question shows or
 * hides the answer; isCollapsed is the starting state.
 */
@Composable
fun FaqScreenItem(faq: Faq, modifier: Modifier = Modifier, showDivider: Boolean = true, isCollapsed: Boolean = false) {
    var collapsed by remember(faq) { mutableStateOf(isCollapsed) }
    Column(
        modifier = modifier,

        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (showDivider) {
            HorizontalDivider(
                color = AppTheme.colorScheme.surfaceContainer
            )
        }
        NormalSemiboldTextOnBackground(text = faq.question, modifier = Modifier.clickable { collapsed = !collapsed })
        if (!collapsed) SmallTextSecondaryOnBackground(text = faq.answer)
    }
}
