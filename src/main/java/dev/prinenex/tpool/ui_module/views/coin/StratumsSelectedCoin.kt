/*
 * Renders the selector row for the chosen stratum. It uses NamedSelectedItem with a localized
 * prompt, the stratum's coin name and a text style in the theme's onSecondaryContainer color. The
 * trailing content shows the coin's icon with its gift icons fanned out to the right behind it.
 * Every icon is an SVG fetched through Coil from a fixed image base URL plus the item's image
 * path. With no stratum selected, the coin text is empty, no gifts are drawn and the main icon
 * request gets null data.
 */
package dev.prinenex.tpool.ui_module.views.coin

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
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import dev.prinenex.tpool.data_module.coins.Stratum
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * Accepts a null selectedStratum, so the row renders before any choice exists. onClick and
 * modifier go straight to NamedSelectedItem.
 */
@Composable
fun StratumsSelectedCoin(
    selectedStratum: Stratum?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    NamedSelectedItem(
        stringResource(R.string.stratums_select_coin),
        selectedStratum?.coin ?: "",
        onClick,
        modifier,
        AppTheme.fonts.mediumText.copy(
            color = AppTheme.colorScheme.onSecondaryContainer
        )
    ) {

        // Counts the gifts, treating a null stratum or null gift list as zero. Both the box width
        // and each gift's offset depend on this count.
        val giftsCount = selectedStratum?.gifts?.size ?: 0
        // Widens the box so the furthest-right icon fits. With 2 gifts, it is 30 + 2*20 = 70dp,
        // and the gift at offset 40dp ends exactly at 70dp.
        Box(
            modifier = Modifier
                .width((30 + giftsCount * 20).dp),
            contentAlignment = Alignment.TopStart
        ) {

            // Gift coins are stacked behind the main coin, each shifted further to the right
            selectedStratum?.gifts?.reversed()?.forEachIndexed { i, gift ->
                Surface(
                    modifier = Modifier.offset(x = ((giftsCount - i) * 20).dp),
                    shape = CircleShape,
                    tonalElevation = 4.dp,
                    shadowElevation = 14.dp
                ) {
                    // Because the list is reversed, the last gift gets the largest offset and is
                    // drawn first. With 2 gifts, the last sits at 40dp and the first at 20dp, so
                    // each earlier gift overlaps the next one.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data("https://assets.pool.example/images/" + gift.imageUrl)
                            .decoderFactory(SvgDecoder.Factory())
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp)
                    )
                }
            }
            // Drawn last and without an offset, the main coin sits at 0dp on top of every gift.
            Surface(
                shape = CircleShape,
                tonalElevation = 4.dp,
                shadowElevation = 14.dp
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(selectedStratum?.imageUrl?.let { "https://assets.pool.example/images/" + it })
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp)
                )
            }
        }
    }
}
