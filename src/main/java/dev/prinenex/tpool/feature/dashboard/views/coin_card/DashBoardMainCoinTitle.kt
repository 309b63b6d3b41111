/*
 * Shows the main coin's title as a row with an optional 18 dp icon before bold text, 10 dp apart
 * and vertically centred. The icon is loaded asynchronously through Coil from a fixed base path
 * plus imageUrl.
 */
package dev.prinenex.tpool.feature.dashboard.views.coin_card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import dev.prinenex.tpool.ui_module.views.text.style.MediumBoldTextOnBackground

@Composable
fun DashBoardMainCoinTitle( imageUrl: String, title: String ) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A blank imageUrl drops the icon entirely, so the title sits alone at the row's start.
        if(imageUrl.isNotBlank()) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data("https://cdn.coinhub.example/images/" + imageUrl)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
            )
        }
        MediumBoldTextOnBackground(  title   )
    }
}
