/*
 * Draws a dashboard banner that the user can dismiss: a clickable banner image with rounded
 * corners and a gradient behind it, plus a small round close button in its top-right corner.
 * Whether it shows depends only on the visible flag from the caller. It keeps no state and only
 * reports clicks through onClickBanner and onClickCloseBanner, so the caller must set visible to
 * false for the close button to hide it.
 */
package dev.prinenex.tpool.feature.dashboard.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.theme.bannerBackgroundGradientEnd
import dev.prinenex.tpool.ui.theme.bannerBackgroundGradientStart

@Composable
fun DashboardBanner(
    visible: Boolean,
    onClickBanner: () -> Unit,
    onClickCloseBanner: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The banner appears with a 10 ms fade from fully transparent, which is almost instant, and
    // disappears by shrinking its height with shrinkVertically.
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(
            animationSpec = tween(10),
            initialAlpha = 0f
        ),
        exit = shrinkVertically()
    ) {
        Box {
            // The image is clipped to 16 dp rounded corners before the gradient is painted, so the
            // gradient fills only that shape and shows wherever the image is transparent.
            // FillWidth scales the image to the full width and keeps its aspect ratio, and the
            // rounded clip cuts off any part taller than 100 dp.
            Image(
                painter = painterResource(R.drawable.img_banner),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                bannerBackgroundGradientStart,
                                bannerBackgroundGradientEnd
                            )
                        ),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .height(100.dp)
                    .clickable { onClickBanner() },
                contentScale = ContentScale.FillWidth
            )
            // The close button is a 28 dp circle, 8 dp in from the top-right corner, with a
            // half-transparent onSecondaryContainer fill. It is declared after the image, so it is
            // drawn on top, and taps on it go to onClickCloseBanner instead of the banner.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(
                        color = AppTheme.colorScheme.onSecondaryContainer.copy(alpha = 0.5f),
                        shape = CircleShape
                    )
                    .clickable { onClickCloseBanner() },
                contentAlignment = Alignment.Center
            ) {
                // Both images set contentDescription to null, so accessibility services announce
                // neither of them.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
            }

        }
    }
}
