/*
 * Draws a compact clickable label: a Material3 Surface with the given shape and color wraps one
 * horizontal Row. The Row shows, in order, an optional leading vector icon, an optional image
 * loaded from model, the single-line label and an optional trailing chevron. Each optional part
 * appears only when leadingIconResId or model is non-null, or when chevronIsVisible is true. Int
 * sizes are read as dp, and clicks go to onClick, which does nothing by default.
 */
package dev.prinenex.tpool.ui_module.views.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * Chip UI Element
 *
 * @param text Label text
 * @param modifier Modifier parameter
 * @param textStyle Text style parameter
 * @param chevronIsVisible Whether to display a chevron icon
 * @param minHeight Height of component
 * @param contentPadding Padding around content
 * @param shape Background shape
 * @param containerColor Background color
 * @param onClick Element click
 */
@Composable
fun Chip(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.fonts.mediumText.copy(color = AppTheme.colorScheme.onBackground),
    textWeight1f: Boolean = false,
    minHeight: Int = 32,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp),
    shape: Shape = RoundedCornerShape(8.dp),
    containerColor: Color = AppTheme.colorScheme.surfaceContainer,
    leadingIconResId: Int? = null,
    leadingIconTint: Color = AppTheme.colorScheme.onSecondaryContainer,
    model: String? = null,
    iconSize: Int = 16,
    chevronIsVisible: Boolean = true,
    onClick: () -> Unit = {}
) {
    // The height modifier is chained after the caller's modifier and sets the Surface to exactly
    // minHeight dp, so the default gives a 32dp chip; passing onClick makes the whole surface
    // clickable.
    Surface(
        modifier = modifier.height(minHeight.dp),
        onClick = onClick,
        shape = shape,
        color = containerColor
    ) {
        // spacedBy puts 8dp only between the children that are shown, so a leading icon, label and
        // chevron get two gaps totalling 16dp, while a label alone gets none.
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = minHeight.dp)
                .padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingIconResId?.let {
                // Drawn at a fixed 16dp; iconSize does not apply here.
                Icon(
                    modifier = Modifier.size(16.dp),
                    imageVector = ImageVector.vectorResource(leadingIconResId),
                    contentDescription = null,
                    tint = leadingIconTint
                )
            }
            model?.let {
                // Coil loads model asynchronously with an SVG decoder into a slot held at iconSize
                // dp square, and this image can appear alongside the leading icon.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(model)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize.dp)
                )
            }

            // With textWeight1f the label takes the Row width left after the other children,
            // pushing the chevron to the trailing edge; long text is cut to one line with an
            // ellipsis.
            Text(
                modifier = if (textWeight1f) Modifier.weight(1f) else Modifier,
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle
            )
            // The chevron keeps its resource's own size and a fixed theme tint, unaffected by
            // leadingIconTint.
            if (chevronIsVisible) Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_chevron),
                contentDescription = null,
                tint = AppTheme.colorScheme.onSecondaryContainer
            )
        }
    }
}
