package dev.prinenex.tpool.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Provides the app theme to the wrapped content.
 *
 * @param darkTheme whether to use the dark color scheme.
 * @param content the content to wrap.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean,
    content: @Composable () -> Unit,
) {
    // A new holder on every recomposition; only the color scheme depends on darkTheme.
    val provideAppTheme = ProvideAppTheme(
        colorScheme = if (darkTheme) AppThemeDarkColorScheme else AppThemeLightColorScheme,
        fonts = Fonts(),
        dimens = Dimens(),
    )
    CompositionLocalProvider(LocalProvideAppTheme provides provideAppTheme, content = content)
}

/**
 * Base URL for images loaded from the web.
 */
const val ENDPOINT_IMAGE = "https://cdn.example/images/"

/**
 * No usable default: reading this outside AppTheme fails fast. Static, so switching darkTheme
 * recomposes everything below the provider.
 */
val LocalProvideAppTheme =
    staticCompositionLocalOf<ProvideAppTheme> { error("No theme provided") }
