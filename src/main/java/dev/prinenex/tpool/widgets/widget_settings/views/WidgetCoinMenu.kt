/*
 * Shows the selected coin's name as a tappable label that opens a dropdown of all given coins and
 * reports the chosen coin's id through onClickCoin. Only the open/closed flag is held here; the
 * caller owns the selection and must pass the new selectedCoin back for the check mark to move.
 * With a null selectedCoin nothing is drawn, so the menu cannot be opened.
 */
package dev.prinenex.tpool.widgets.widget_settings.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.settings.AccountSettingsCoin
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.NormalTextOnBackground

@Composable
fun WidgetCoinMenu(
    coins: List<AccountSettingsCoin>,
    selectedCoin: AccountSettingsCoin?,
    onClickCoin: (Int) -> Unit,
){

    // rememberSaveable keeps the menu open or closed across configuration changes such as
    // rotation.
    var coinExpanded by rememberSaveable{ mutableStateOf(false) }

    if(selectedCoin != null){
        // Putting the label and the DropdownMenu in one Box anchors the menu at the label's
        // top-left corner.
        Box(contentAlignment = Alignment.TopStart){
            // Clip comes before clickable so the ripple follows the rounded corners, and padding
            // comes after it so the 6dp margin is part of the touch area.
            Text(
                text = selectedCoin.coinName,
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(8.dp))
                    .clickable { coinExpanded = true }
                    .padding(6.dp),
                style = AppTheme.fonts.mediumText.copy(color = AppTheme.colorScheme.widgetTextValue)
            )

            // The menu's own surface is made transparent with no elevation, so only the rounded
            // Column below is seen as the menu background.
            DropdownMenu(
                expanded = coinExpanded,
                onDismissRequest = { coinExpanded = false },
                containerColor = AppTheme.colorScheme.transparent,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp
            ){
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(
                            color = AppTheme.colorScheme.surfaceContainer,
                            shape = RoundedCornerShape(20.dp)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ){

                    // A divider is drawn above every item except the first, so three coins give
                    // two dividers and an empty list gives an empty menu.
                    coins.forEachIndexed {i, coin ->

                        if(i != 0)
                            HorizontalDivider(color = AppTheme.colorScheme.divider)

                        // The callback receives coin.coinId rather than the index i, then the menu
                        // closes; the check icon appears for the coin equal to selectedCoin by ==.
                        DropdownMenuItem(
                            text = {
                                NormalTextOnBackground(coin.coinName, modifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 48.dp, bottom = 12.dp))
                            },
                            onClick = {
                                onClickCoin(coin.coinId)
                                coinExpanded = false
                            },
                            leadingIcon = {
                                if(coin == selectedCoin)
                                    Image(
                                        painter = painterResource(R.drawable.ic_widget_settings_check),
                                        modifier = Modifier.size(20.dp),
                                        contentDescription = null
                                    )
                            }
                        )
                    }
                }
            }
        }
    }
}
