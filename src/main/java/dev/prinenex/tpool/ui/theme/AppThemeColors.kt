/*
 * Groups the named colors one theme supplies; AppTheme picks the dark or light instance and
 * publishes it through LocalProvideAppTheme, where AppTheme.colorScheme reads it.
 */
package dev.prinenex.tpool.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Being a data class, schemes with equal colors compare equal, and copy() can derive a variant.
 */
data class AppThemeColors(
    val tertiary: Color,
    val onPrimary: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val onSecondaryContainer: Color,
    val error: Color,
    val errorContainer: Color,
    val outline: Color,
    val surfaceContainer: Color,
    val divider: Color,
    val widgetTextValue: Color,
    val startGradient: Color,
    val endGradient: Color,
    val transparent: Color,
    val dividerLight: Color,
    val onlineWorkers: Color,
    val link: Color,
    val selectedChip: Color,
    val buttonClose: Color
)
