/*
 * Renders a row of overlapping circular coin icons. The main icon sits at the left edge, and each
 * gift coin is shifted 20dp further right. Every icon is a 30dp SVG loaded asynchronously from a
 * fixed image base path followed by the given file name.
 */
package dev.prinenex.tpool.ui_module.views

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
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

@Composable
fun RowIcons(
    mainCoinImageUrl : String,
    giftCoinsImageUrls : List<String>,
    modifier : Modifier = Modifier
){
    // The width fits the rightmost icon exactly. With two gifts the box is 30 + 20*2 = 70dp, and
    // the last gift starts at offset 40dp and ends at 70dp. With no gifts the box is 30dp and
    // holds only the main icon.
    Box(
        modifier = modifier
            .width((30 + 20 * giftCoinsImageUrls.size).dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Gift coin icons overlap to the right of the main icon, drawn last-first so earlier ones sit on top
        giftCoinsImageUrls
            .reversed()
            .forEachIndexed { index, imageUrl ->
                Surface(
                    modifier = Modifier
                        .offset((20 * (giftCoinsImageUrls.size - index)).dp, 0.dp),
                    shape = CircleShape,
                    tonalElevation = 4.dp,
                    shadowElevation = 14.dp,
                ) {
                    // The SVG decoder factory lets Coil decode vector image data. A null
                    // contentDescription keeps accessibility services from announcing the icon.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data("https://cdn.sample-pool.example/images/${imageUrl}")
                            .decoderFactory(SvgDecoder.Factory())
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(30.dp)
                    )
                }

            }
        // The main icon is composed after every gift icon and has no offset, so it sits at the
        // left edge above the whole stack.
        Surface(
            shape = CircleShape,
            tonalElevation = 4.dp,
            shadowElevation = 14.dp,
        ) {
            // This request is built the same way as the gift icons, with mainCoinImageUrl as the
            // file name.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data("https://cdn.sample-pool.example/images/${mainCoinImageUrl}")
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
            )
        }
    }
}
