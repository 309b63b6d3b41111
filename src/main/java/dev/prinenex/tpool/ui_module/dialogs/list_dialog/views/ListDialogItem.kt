/*
 * Draws one entry of a list dialog: an optional divider on top, then a full-width clickable row.
 * The row holds an optional leading icon, the item name, an optional stack of overlapping icons
 * and, for a selected item, a trailing check mark. Icons are fetched with Coil from a fixed remote
 * image path and decoded as SVG. A tap reports the whole item back through the callback rather
 * than an index.
 */
package dev.prinenex.tpool.ui_module.dialogs.list_dialog.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import dev.prinenex.tpool.data_module.common.DialogItem
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.MediumSemiboldTextOnBackground

@Composable
fun ListDialogItem(
    item: DialogItem,
    onClickItem: (DialogItem) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The divider is drawn by default; pass false to leave it out for this entry.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 4.dp),
                color = AppTheme.colorScheme.onSecondaryContainer
            )
        }

        // Remembered so the same source survives recomposition; paired with indication = null
        // below, a tap gives no ripple or pressed highlight.
        val interactionSource = remember {
            MutableInteractionSource()
        }

        // Keyed on both item and callback, so the lambda keeps its identity across recompositions
        // and is rebuilt only when one of them changes.
        val onClick: () -> Unit = remember(item, onClickItem) {
            { onClickItem(item) }
        }

        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                )
                .fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null, empty or whitespace-only imageUrl skips the leading icon and reserves no
            // space for it, so the name starts at the row's start edge.
            if (!item.imageUrl.isNullOrBlank()) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data("https://pool.example/images/" + item.imageUrl)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .padding(4.dp)
                )
            }

            // The " +" suffix appears exactly when the extra icon stack below is drawn, both being
            // driven by the same non-empty check.
            MediumSemiboldTextOnBackground(item.name + (if (item.imagesUrl.isNotEmpty()) " +" else ""))

            if (item.imagesUrl.isNotEmpty()) {
                // Overlapping icons, each shifted 20dp to the right of the previous one
                Box(contentAlignment = Alignment.TopStart) {
                    // Each icon is 32dp wide but offset by only 20dp, so neighbours overlap by
                    // 12dp; later icons are composed later and draw on top. Example: three icons
                    // use start paddings 0, 20 and 40dp, spanning 72dp.
                    item.imagesUrl.forEachIndexed { index, imageUrl ->
                        AsyncImage(
                            model = ImageRequest.Builder(context = LocalContext.current)
                                .data("https://pool.example/images/$imageUrl")
                                .decoderFactory(SvgDecoder.Factory())
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = (index * 20).dp)
                                .size(32.dp)
                        )
                    }
                }
            }

            // Takes all leftover width, which pins the check mark to the row's end edge.
            Spacer(Modifier.weight(1f))

            // No space is reserved when unselected; the weighted spacer simply absorbs that width.
            if (item.isSelected) {
                Image(
                    painter = painterResource(R.drawable.ic_check),
                    modifier = Modifier.size(24.dp),
                    contentDescription = null
                )
            }
        }
    }
}
