/*
 * Renders the calculator's selected-coin picker as a titled, clickable item showing the chosen
 * coin's name beside a row of overlapping circular coin icons. Gift icons are drawn first and the
 * main coin icon last, so the main icon sits on top at the left. All icons are loaded by Coil with
 * an SVG decoder. When no coin is selected, the text is empty and the main icon's request gets
 * null data.
 */
package dev.prinenex.tpool.feature.calculator.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import dev.prinenex.tpool.data_module.coins.CalculatorCoin
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.theme.ENDPOINT_IMAGE
import dev.prinenex.tpool.ui_module.views.coin.NamedSelectedItem

/**
 * The nullable coin drives both the label and the icons, while onClick and modifier pass straight
 * through to NamedSelectedItem.
 */
@Composable
fun CalculatorCoinSelectedCoin(
    selectedCalculatorCoin: CalculatorCoin?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The box width reserves 30dp for the main icon plus 20dp per gift. With two gifts it is 70dp,
    // and the last gift, offset 40dp and 30dp wide, ends exactly at the right edge.
    NamedSelectedItem(
        title = stringResource(R.string.stratums_select_coin),
        textCard = selectedCalculatorCoin?.coinName.orEmpty(),
        onClick = onClick,
        modifier = modifier,
        style = AppTheme.fonts.mediumText.copy(color = AppTheme.colorScheme.onBackground),
        content = {
            Box(
                modifier = Modifier.width(
                    30.dp + ((selectedCalculatorCoin?.gifts?.size ?: 0) * 20).dp
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // Gift coin icons are stacked behind the main coin, each shifted further right
                selectedCalculatorCoin?.gifts?.reversed()?.forEachIndexed { index, it ->
                    Surface(
                        modifier = Modifier.offset(
                            x = ((selectedCalculatorCoin.gifts.size - index) * 20).dp
                        ),
                        shape = CircleShape,
                        tonalElevation = 4.dp,
                        shadowElevation = 14.dp
                    ) {
                        // For gifts [A, B], the reversed list [B, A] gives B offset 40dp and A
                        // offset 20dp. B is drawn first, so A overlaps B.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data("$ENDPOINT_IMAGE${it.imageUrl}")
                                .decoderFactory(SvgDecoder.Factory())
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.size(30.dp)
                        )
                    }
                }
                // This surface is emitted after every gift and has no offset, so it stays at the
                // top-left above them.
                Surface(
                    shape = CircleShape,
                    tonalElevation = 4.dp,
                    shadowElevation = 14.dp
                ) {
                    // The let leaves the data null when no coin is selected, so no URL is built
                    // from the ENDPOINT_IMAGE prefix alone.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(selectedCalculatorCoin?.imageUrl?.let { "$ENDPOINT_IMAGE$it" })
                            .decoderFactory(SvgDecoder.Factory())
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp)
                    )
                }
            }
        }
    )
}
