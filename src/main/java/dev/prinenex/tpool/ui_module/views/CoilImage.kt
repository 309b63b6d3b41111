/*
 * Loads an image from a string source with Coil and shows it as a fixed square of size dp, with
 * the SVG decoder registered.
 */
package dev.prinenex.tpool.ui_module.views

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

@Composable
fun CoilImage(
    model: String,
    modifier: Modifier = Modifier,
    size: Int = 16
) {
    val ctx = LocalContext.current
    // The request is rebuilt on each recomposition from the current model.
    val imageRequest = ImageRequest.Builder(ctx)
        .data(model)
        .decoderFactory(SvgDecoder.Factory())
        .build()

    // A null content description marks the image as decorative for accessibility.
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = modifier.size(size.dp)
    )
}
