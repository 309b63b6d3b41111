/*
 * Bundles the colors, fonts and dimensions that make up one theme.
 */
package dev.prinenex.tpool.ui.theme

data class ProvideAppTheme(
    val colorScheme: AppThemeColors,
    val fonts: Fonts,
    val dimens: Dimens
)
