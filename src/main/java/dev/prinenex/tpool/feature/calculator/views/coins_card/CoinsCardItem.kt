/*
 * Renders one coin row for the calculator's coins card: an optional divider on top, then an 18 dp
 * icon, the coin name and a caller-formatted profit string side by side.
 */
package dev.prinenex.tpool.feature.calculator.views.coins_card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import dev.prinenex.tpool.data_module.coins.CalculatorGiftCoin
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.theme.ENDPOINT_IMAGE
import dev.prinenex.tpool.ui_module.views.text.style.MediumSemiboldTextOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextSecondaryOnBackground

/**
 * The profit string is shown exactly as passed in, with no formatting here. A non-null iconRes
 * overrides the coin's remote image.
 */
@Composable
fun CoinsCardItem(
    coin: CalculatorGiftCoin,
    profit: String,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    @DrawableRes iconRes: Int? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Callers can pass false, for example for a first row, so that no divider sits above it.
        if (showDivider) {
            HorizontalDivider(color = AppTheme.colorScheme.surfaceContainer)
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When iconRes is set, coin.imageUrl is never read.
            if (iconRes != null) {
                Image(
                    imageVector = ImageVector.vectorResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
            } else {
                // No local icon: load the coin's SVG image remotely
                val context = LocalContext.current
                // The URL is ENDPOINT_IMAGE and imageUrl joined with no separator added, so one of
                // them must carry the slash. The SvgDecoder factory makes Coil decode the response
                // as SVG. Both icon branches use 18 dp, so row height does not depend on the
                // source.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data("$ENDPOINT_IMAGE${coin.imageUrl}")
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
            }
            // weight(1f) gives the name all leftover width, which pushes the profit to the row's
            // end edge.
            MediumTextSecondaryOnBackground(
                text = coin.name,
                modifier = Modifier.weight(1f)
            )
            MediumSemiboldTextOnBackground(profit)
        }
    }
}
