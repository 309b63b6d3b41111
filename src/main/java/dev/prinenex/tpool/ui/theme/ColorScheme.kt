package dev.prinenex.tpool.ui.theme

/**
 * Shares every slot with the dark scheme except background and link.
 */
val AppThemeLightColorScheme = AppThemeColors(
    tertiary = offlineWorkers,
    onPrimary = onPrimary,
    background = white,
    surface = surface,
    onBackground = white,
    onSurface = gray,
    onSecondaryContainer = gray,
    error = error,
    errorContainer = errorContainer,
    outline = greyT3,
    surfaceContainer = hoverGray,
    buttonClose = greyT3,

    link = link,
    startGradient = startGradient,
    endGradient = endGradient,
    transparent = transparent,
    divider = selectedChip,
    onlineWorkers = online,
    widgetTextValue = white,
    selectedChip = selectedChip,

    dividerLight = activeGray
)

/**
 * Swaps background relative to the light scheme and uses online for links; keep the
 * other slots matching.
 */
val AppThemeDarkColorScheme = AppThemeColors(
    tertiary = offlineWorkers,
    onPrimary = onPrimary,
    background = background,
    surface = surface,
    onBackground = white,
    onSurface = gray,
    onSecondaryContainer = gray,
    error = error,
    errorContainer = errorContainer,
    outline = greyT3,
    surfaceContainer = hoverGray,
    buttonClose = greyT3,

    link = online,
    startGradient = startGradient,
    endGradient = endGradient,
    transparent = transparent,
    divider = selectedChip,
    onlineWorkers = online,
    widgetTextValue = white,
    selectedChip = selectedChip,

    dividerLight = activeGray
)
