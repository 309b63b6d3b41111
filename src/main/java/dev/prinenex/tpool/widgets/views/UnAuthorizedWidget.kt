/*
 * Fills the widget with the theme background and centres a full-width logo above a message taken
 * from string resources. The widgetIsSmall flag sets both the side padding (20dp or 60dp) and the
 * text size (14sp or 18sp). All colours come from the WidgetsColors argument.
 */
package dev.prinenex.tpool.widgets.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.widgets.theme.WidgetsColors

@Composable
fun UnAuthorizedWidget(
    widgetsColors: WidgetsColors,
    widgetIsSmall: Boolean,
) {

    // Glance Text takes a plain String here, so the resource is resolved through the Glance
    // LocalContext.
    val context = LocalContext.current

    Box(
        modifier = GlanceModifier.fillMaxSize()
            .background(widgetsColors.background)
            .padding(horizontal = if (widgetIsSmall) 20.dp else 60.dp),
        contentAlignment = Alignment.Center
    )
    {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                provider = ImageProvider(R.drawable.img_logo),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
            val unauthorizedText = context.getString(R.string.widget_unauthorized)
            Text(
                text = unauthorizedText,
                modifier = GlanceModifier.padding(top = 20.dp),
                style = TextStyle(
                    color = widgetsColors.onBackground,
                    fontSize = if (widgetIsSmall) 14.sp else 18.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
