/*
 * Renders one notification as a chat-style message: an optional centered date chip above a row
 * that holds the app icon, a small corner piece and a rounded bubble. The bubble shows the title,
 * the description parsed from HTML with styled links, and a formatted timestamp. All data comes
 * from the given Notification, and the caller's showDate flag alone decides whether the chip is
 * drawn.
 */
package dev.prinenex.tpool.feature.messages.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.notification.Notification
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.DateFormat
import dev.prinenex.tpool.ui.common.extension.dateToString
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.theme.link

/**
 * Stateless composable: it reads only its parameters and theme values, so it redraws the same way
 * for the same notification and flag.
 */
@Composable
fun MessageItem(notification: Notification, showDate: Boolean) {

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // The chip appears only when showDate is true and dateString is non-null; the !! on the
        // next lines relies on this check.
        if (showDate)
            if (notification.dateString != null)
                Text(
                    text = notification.dateString!!,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .background(
                            color = AppTheme.colorScheme.onSecondaryContainer,
                            shape = RoundedCornerShape(8.dp),
                        )
                        .padding(horizontal = 10.dp, vertical = 8.dp),
                    style = AppTheme.fonts.smallText.copy(color = AppTheme.colorScheme.onBackground)
                )

        // Bottom alignment keeps the 40dp icon and the 16dp corner piece level with the bubble's
        // lower edge, however tall the text makes the bubble.
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {

            Image(
                painter = painterResource(id = R.drawable.img_app),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )


            // Background modifiers paint in order, so the second layer covers the first. It fills
            // the square with the screen background but rounds its bottom-end corner, leaving the
            // bubble color visible only in that corner. Swapping the two layers would hide the
            // effect.
            Box(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(16.dp)
                    .background(AppTheme.colorScheme.onPrimary)
                    .background(
                        AppTheme.colorScheme.background,
                        shape = RoundedCornerShape(
                            bottomEnd = 8.dp
                        )
                    )
            )

            // The three given radii set topStart, topEnd and bottomEnd, so bottomStart stays
            // square and sits beside the corner piece; weight(1f) gives the bubble all width left
            // after the icon, the 4dp padding and the 16dp piece.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(
                        AppTheme.colorScheme.onPrimary,
                        shape = RoundedCornerShape(18.dp, 18.dp, 18.dp)
                    )
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // An empty title is skipped, so it adds neither a blank line nor its 12dp bottom
                // gap.
                if (notification.title.isNotEmpty())
                    Text(
                        text = notification.title,
                        modifier = Modifier
                            .padding(bottom = 12.dp),
                        style = AppTheme.fonts.largeBoldText.copy(color = AppTheme.colorScheme.onBackground)
                    )

                // Anchors in the description become link spans drawn in the link color and
                // underlined; other markup is turned into styled text by fromHtml.
                Text(
                    text = AnnotatedString.fromHtml(
                        htmlString = notification.description,
                        linkStyles = TextLinkStyles(
                            style = SpanStyle(
                                color = link,
                                textDecoration = TextDecoration.Underline
                            )
                        )
                    ),
                    style = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onBackground)
                )

                // A null date becomes an empty string, but the Text still takes up its 8dp top
                // padding; when present, the time is right-aligned inside the bubble.
                Text(
                    text = notification.date?.dateToString(DateFormat.DD_MM_YYYY_HH_MM_SS) ?: "",
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .align(Alignment.End),
                    style = AppTheme.fonts.smallText.copy(color = AppTheme.colorScheme.onSecondaryContainer)
                )

            }
        }
    }
}
