package dev.prinenex.tpool.feature.income.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.coins.CoinDetail
import dev.prinenex.tpool.data_module.coins.SimpleCoinDetail
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.chip.Chip

@Composable
fun IncomeCoinSelect(
    coinDetail: CoinDetail,
    selectedCoinId: Int,
    selectedGiftCoinId: Int?,
    giftMenuVisible: Boolean,
    onSelectCoin: (SimpleCoinDetail) -> Unit,
    onChangeGiftCoinMenuVisible: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Highlighting makes the two chips exclusive: this one lights only when no gift is
        // selected and the menu is closed, which is exactly when the gift chip stays unlit. The
        // width cap and the chip's single line keep long names on one line.
        Chip(
            text = coinDetail.coinName,
            textStyle = AppTheme.fonts.normalText
                .copy(color = AppTheme.colorScheme.onBackground),
            containerColor =
                if (selectedCoinId == coinDetail.coinId
                        && !giftMenuVisible
                        && selectedGiftCoinId == null
                ) AppTheme.colorScheme.selectedChip
                else AppTheme.colorScheme.surfaceContainer,
            onClick = { onSelectCoin(SimpleCoinDetail(coinDetail.coinId, coinDetail.coinName)) },
            modifier = Modifier.widthIn(max = 132.dp),
            model = "https://pool.example/images/${coinDetail.imageUrl}"
        )
        // The gift chip appears only when the coin has gifts; with an empty list the row holds the
        // main chip alone.
        if (coinDetail.gifts.isNotEmpty()) {
            // Matched against selectedGiftCoinId; with no match the chip falls back to the generic
            // label and shows no image.
            val selectedGift = coinDetail.gifts.firstOrNull { it.coinId == selectedGiftCoinId }
            // The gift chip opens the gift coin menu instead of selecting a coin directly
            Chip(
                text = selectedGift?.coinName ?: stringResource(R.string.income_gift_coins),
                textStyle = AppTheme.fonts.smallText.copy(
                    color = AppTheme.colorScheme.onBackground
                ),
                containerColor =
                    if (selectedGiftCoinId == null && !giftMenuVisible) AppTheme.colorScheme.surfaceContainer
                    else AppTheme.colorScheme.selectedChip,
                onClick = { onChangeGiftCoinMenuVisible(true) },
                model = selectedGift?.let {
                    "https://pool.example/images/${it.imageUrl}"
                }
            )
        }
    }
}
