/*
 * Draws the FAQ screen from a FaqState: a toolbar that navigates back, a full-width button that
 * passes clicks to the caller's onClickSupport, and a scrolling list with an intro line and then
 * one expandable entry for each item in state.faq. The screen keeps no state of its own; it reads
 * only the list passed in and the navigation controller from the composition.
 */
package dev.prinenex.tpool.feature.settings.faq

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.feature.settings.faq.views.FaqScreenItem
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

@Composable
fun FaqScreen(state: FaqState, onClickSupport: () -> Unit) {
    // This may be null when no controller is provided, and then the back button does nothing.
    val navController = LocalNavController.current
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NavigationToolbar(
            onClickBack = { navController?.popBackStack() },
            text = stringResource(R.string.settings_faq)
        )
        GradientButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .height(44.dp),
            text = stringResource(R.string.faq_telegram_button),
            shape = RoundedCornerShape(8.dp),
            iconRes = R.drawable.ic_telegram,
            onClick = onClickSupport
        )
        // The bottom content padding adds up to 130dp (38 + 92), which leaves space after the last
        // entry when the list is scrolled to the end.
        LazyColumn(
            modifier = Modifier.padding(top = 10.dp),
            contentPadding = PaddingValues(bottom = 38.dp + 92.dp),
        ) {
            // The intro text is a list item rather than a separate view, so it scrolls away
            // together with the entries.
            item{
                Text(
                    text = stringResource(R.string.settings_read_more),
                    style = AppTheme.fonts.smallText,
                    color = AppTheme.colorScheme.onSecondaryContainer,
                )
            }
            // Only the first entry starts expanded
            state.faq.forEachIndexed { i, item ->
                item {
                    FaqScreenItem(
                        item,
                        modifier = Modifier.padding(top = 16.dp),
                        isCollapsed = i != 0,
                    )
                }
            }
        }
    }
}
