/*
 * Shows a titled, clickable card for the chosen account coin. It passes NamedSelectedItem the coin
 * name and the click handler. It fills the card's icon slot with the main coin image followed by
 * one image per gift coin.
 */
package dev.prinenex.tpool.ui_module.views.coin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.prinenex.tpool.data_module.settings.AccountSettingsCoin
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.RowIcons

@Composable
fun AccountCoinSelectedCoin(
    selectedAccountCoin: AccountSettingsCoin,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.stratums_select_coin)
) {
    // The style passed here only overrides the title's look. The card text keeps the fixed style
    // NamedSelectedItem gives it.
    NamedSelectedItem(
        modifier = modifier,
        title = title,
        textCard = selectedAccountCoin.coinName,
        onClick = onClick,
        content = {
            RowIcons(
                mainCoinImageUrl = selectedAccountCoin.imageUrl,
                giftCoinsImageUrls = selectedAccountCoin.gifts.map { it.imageUrl },
            )
        },
        style = AppTheme.fonts.mediumText.copy(color = AppTheme.colorScheme.onBackground)
    )
}
