/*
 * Shared Compose modifiers for screen layout and decoration: a fixed bottom padding, a theme
 * gradient background, a gradient tint for content, a shimmer for cards, and keyboard padding. The
 * bottom padding and the keyboard padding both use bottomPaddingScreen, so changing that value
 * moves both.
 */
package dev.prinenex.tpool.ui.common.extension

import android.annotation.SuppressLint
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.theme.greyT3
import kotlin.math.absoluteValue

/**
 * Space reserved below screen content. keyboardImePadding subtracts it, so content only moves by
 * the part of the keyboard that rises above this space.
 */
val bottomPaddingScreen = 130.dp

fun Modifier.bottomNavigationPadding() = this.padding(bottom = bottomPaddingScreen)

/**
 * Wrapped in composed so the theme colors can be read during composition. The infinite end offset
 * makes the gradient run from the top-left corner to the bottom-right corner of whatever area is
 * drawn.
 */
fun Modifier.backgroundGradient(
    shape: Shape = RectangleShape
): Modifier = composed {
    val commonGradient = listOf(
        AppTheme.colorScheme.startGradient,
        AppTheme.colorScheme.endGradient
    )

    background(
        brush =
        Brush.linearGradient(
            colors = commonGradient,
            start = Offset(0f, 0f),
            end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        ),
        shape = shape
    )
}

/**
 * An alpha just below 1 forces an offscreen layer. This lets SrcAtop paint the brush only over
 * pixels the content drew, so text glyphs are tinted and the empty background is not.
 */
fun Modifier.textGradient(brush: Brush) = graphicsLayer(alpha = 0.99f).drawWithCache {
    onDrawWithContent {
        drawContent()
        drawRect(brush, blendMode = BlendMode.SrcAtop)
    }
}

@Suppress("MagicNumber")
@SuppressLint("InfiniteTransitionLabel")
fun Modifier.balanceCardShimmerBackground(): Modifier = composed {
    val cond = rememberInfiniteTransition(label = "")
    // The end point sweeps from 0 to 1000 px in 500 ms and then reverses, which moves the grey
    // band back and forth. The extra 10 px on x keeps the start and end points apart at 0.
    val offSetDirection by cond.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ), label = ""
    )

    background(
        brush = Brush.linearGradient(
            colors = listOf(
                AppTheme.colorScheme.onBackground,
                greyT3,
                greyT3,
                AppTheme.colorScheme.onBackground
            ),
            start = Offset.Zero,
            end = Offset(
                x = offSetDirection.absoluteValue.plus(10f),
                y = offSetDirection.absoluteValue
            )
        )
    )
}

/**
 * Padding down if the keyboard is open.
 */
fun Modifier.keyboardImePadding(
): Modifier = composed {
    // Example: with a 300 dp keyboard and a 48 dp navigation bar, 300 is greater than 178, so the
    // padding is 300 − 130 − 48 + 16 = 138 dp. A closed or shorter keyboard gives 0 dp.
    val bottomIme = with(LocalDensity.current) { WindowInsets.ime.getBottom(this).toDp() }
    val bottomNav = with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp() }
    padding(
        bottom = if (
            bottomIme > bottomPaddingScreen + bottomNav
        ) bottomIme - bottomPaddingScreen - bottomNav + 16.dp
        else 0.dp
    )
}
