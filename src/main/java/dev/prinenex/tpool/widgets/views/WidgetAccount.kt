/*
 * Lays out one account row: a fixed 20dp avatar slot, the user name, and an optional 72dp logo at
 * the end. The avatar is decoded from a file path each time the row is composed. A blank path or a
 * failed decode leaves the slot empty, so the name keeps the same start position.
 */
package dev.prinenex.tpool.widgets.views

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.widgets.theme.WidgetsColors

@Composable
fun WidgetAccount(
    widgetsColors: WidgetsColors,
    userName: String,
    imagePath: String,
    showImgLogo:Boolean,
    modifier: GlanceModifier = GlanceModifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Box keeps its 20dp even when no image is drawn, so the text does not shift left.
        Box(modifier = GlanceModifier.size(20.dp)) {
            if (imagePath.isNotBlank()) {
                // BitmapFactory.decodeFile returns null for a missing or unreadable file, and the
                // check below then skips the Image.
                val bitmap = BitmapFactory.decodeFile(imagePath)
                if (bitmap != null) {
                    Image(
                        provider = ImageProvider(bitmap),
                        contentDescription = null,
                        modifier = GlanceModifier.size(20.dp)
                    )
                }
            }
        }
        Text(
            text = userName,
            modifier = GlanceModifier.padding(start = 8.dp).defaultWeight(),
            style = TextStyle(
                color = widgetsColors.onBackground,
            ),
            maxLines = 1
        )
        // When this is false, the weighted name stretches to the row's end.
        if(showImgLogo) {
            Image(
                provider = ImageProvider(R.drawable.img_logo),
                contentDescription = null,
                modifier = GlanceModifier.width(72.dp)
            )
        }
    }
}
