/*
 * Renders the widget settings screen: a header with a title, a description and a logo, then a
 * rounded card with an account row and a coin row, and a button at the bottom right. The
 * composable keeps no state of its own. It reads everything from WidgetSettingsState and reports
 * user actions through three callbacks. The two menus pass their Int choices straight to
 * onClickAccount and onClickCoin, and the button calls only closeActivity.
 */
package dev.prinenex.tpool.widgets.widget_settings

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.text.style.MediumSemiboldTextOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.NormalBoldTextOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextOnBackground
import dev.prinenex.tpool.widgets.widget_settings.views.WidgetCoinMenu
import dev.prinenex.tpool.widgets.widget_settings.views.WidgetUserNameMenu

/**
 * Stateless screen body: the caller owns the state and must recompose it with a new
 * WidgetSettingsState after a selection for the menus to change. Applying does nothing here beyond
 * invoking closeActivity.
 */
@Composable
internal fun WidgetSettingsScreen(
    state: WidgetSettingsState,
    onClickAccount: (Int) -> Unit,
    onClickCoin: (Int) -> Unit,
    closeActivity: () -> Unit
) {
    // The application context supplies the two card row labels through getString, while the header
    // texts use stringResource.
    val context = LocalContext.current.applicationContext

    // The background is set before the inset padding, so the background colour also fills the area
    // behind the system bars.
    Box(
        modifier = Modifier
            .background(AppTheme.colorScheme.background)
            .fillMaxSize()
            .systemBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the text column all width left after the fixed 98dp logo, so
                // long title or description text wraps instead of pushing the logo out.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    MediumSemiboldTextOnBackground(stringResource(R.string.widget_settings_title))
                    SmallTextOnBackground(stringResource(R.string.widget_settings_text))
                }
                // The logo is decorative: a null contentDescription makes accessibility services
                // skip it.
                Image(
                    modifier = Modifier
                        .width(98.dp),
                    painter = painterResource(id = R.drawable.img_logo),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }
            // Padding comes before background, so the 20dp top gap stays outside the rounded
            // surface. The rows inside use fillMaxWidth, which stretches the card to the available
            // width.
            Column(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .background(
                        color = AppTheme.colorScheme.surface,
                        shape = RoundedCornerShape(20.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    // The 50dp height and the 20dp/14dp start/end padding match the coin row
                    // below, so both rows line up.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .padding(start = 20.dp, end = 14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // The weighted label takes the leftover width, which pushes the account
                        // menu to the row's end. It reuses the screen title string.
                        NormalBoldTextOnBackground(
                            text = context.getString(R.string.widget_settings_title),
                            modifier = Modifier.weight(1f),

                            )
                        // Shows the current userName and the available settingsAccounts, and
                        // passes the callback through unchanged.
                        WidgetUserNameMenu(
                            userName = state.accountSettings.userName,
                            settingsAccounts = state.accountSettings.settingsAccounts,
                            onClickAccount = onClickAccount
                        )
                    }
                }

                HorizontalDivider(color = AppTheme.colorScheme.divider)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 20.dp, end = 14.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MediumTextOnBackground(
                        text = context.getString(R.string.coin),
                        modifier = Modifier.weight(1f),

                        )
                    // Gift coins are filtered out on every recomposition, so if every coin is a
                    // gift the menu gets an empty list. selectedCoin is passed as is and is not
                    // checked against the filtered list.
                    WidgetCoinMenu(
                        coins = state.accountSettings.coins.filter { !it.isGift },
                        selectedCoin = state.selectedCoin,
                        onClickCoin = onClickCoin
                    )
                }
            }
            // align(Alignment.End) right-aligns the fixed 150x40dp button within the outer column.
            // Its click only closes the activity.
            GradientButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(40.dp)
                    .width(150.dp)
                    .align(Alignment.End),
                onClick = closeActivity,
                text = stringResource(R.string.apply),
                shape = RoundedCornerShape(8.dp)
            )
        }
    }
}
