package dev.prinenex.tpool.ui.theme

import androidx.compose.runtime.Composable

/**
 * Holder for app specific extension values.
 * Used to access these values outside of ui elements.
 */
object AppTheme {
    /**
     * The color palette of the provided theme.
     */
    val colorScheme: AppThemeColors
        /**
         * Only readable inside AppTheme content; elsewhere LocalProvideAppTheme throws "No theme
         * provided".
         */
        @Composable
        get() = LocalProvideAppTheme.current.colorScheme

    /**
     * Font groups of the theme.
     */
    val fonts: Fonts = Fonts()

    /**
     * App-wide dimension values of the theme.
     */
    val dimens: Dimens = Dimens()
}
