/*
 * Renders the gift coin's title as a clickable chip whose icon comes from a fixed image base path
 * joined with imageUrl. Clicks go to onClickSelectGiftCoin.
 */
package dev.prinenex.tpool.feature.dashboard.views.coin_card

import androidx.compose.runtime.Composable
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.chip.Chip

@Composable
fun DashBoardGiftCoinTitle(  imageUrl: String,   title: String, onClickSelectGiftCoin: () -> Unit,) {
    Chip(
        text = title,
        textStyle = AppTheme.fonts.mediumBoldText
            .copy(color = AppTheme.colorScheme.onBackground),
        minHeight = 34,
        model = "https://cdn.coinhub.example/images/" + imageUrl,
        iconSize = 18,
        onClick = onClickSelectGiftCoin
    )
}
