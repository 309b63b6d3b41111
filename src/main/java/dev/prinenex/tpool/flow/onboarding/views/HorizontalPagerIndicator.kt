package dev.prinenex.tpool.flow.onboarding.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.common.extension.backgroundGradient
import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * A horizontal pager indicator that displays dots or bars to represent the pages.
 *
 * @param pagerState The pager state, which is used to determine the currently selected page and the number of pages.
 * @param modifier The modifier to be applied to the indicator.
 * @param width The width of each dot/bar. Defaults to 8.dp.
 * @param height The height of each dot/bar. Defaults to the same value as [width].
 * @param spacing The spacing between each dot/bar. Defaults to the same value as [width].
 * @param shape The shape of each dot/bar. Defaults to a Circle.
 */
@Composable
fun HorizontalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    width: Dp = 8.dp,
    height: Dp = width,
    spacing: Dp = width,
    shape: Shape = CircleShape
) {
    // CenterStart puts the marker's zero offset on the first dot. The marker comes after the Row,
    // so it draws on top.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // spacedBy(spacing) gives a dot pitch of spacing + width, the same step the marker
            // offset uses.
            repeat(pagerState.pageCount) {
                Box(
                    modifier = Modifier
                        .size(width, height)
                        .background(AppTheme.colorScheme.surfaceContainer, shape)
                )
            }
        }
        // Selected marker slides over the dots following the current scroll position
        Box(
            modifier = Modifier
                .offset {
                    // Marker x = (spacing + width) × fractional page, clamped to [0, pageCount -
                    // 1] so overscroll stays on a dot. With 8.dp width and spacing, page 1 with
                    // offset 0.5 gives 16.dp × 1.5 = 24.dp. pageCount must be at least 1, or
                    // coerceIn gets a range below zero and throws. Reading the state inside the
                    // offset lambda moves the marker at layout time instead of recomposing.
                    IntOffset(
                        x = (
                                (spacing + width) * (pagerState.currentPage + pagerState.currentPageOffsetFraction)
                                    .coerceIn(0f, (pagerState.pageCount - 1).toFloat())
                                ).roundToPx(),
                        y = 0
                    )
                }
                .size(width, height)
                .backgroundGradient(shape)
        )
    }
}
