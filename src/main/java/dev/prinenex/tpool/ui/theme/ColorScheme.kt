package dev.prinenex.tpool.ui.theme

/**
 * Shares every slot with the dark scheme except primary, background and linkColor.
 */
val AppThemeLightColorScheme = AppThemeColors(
    chart = offlineWorkers,
    backBtnColor = onPrimary,
    primary = white,
    background = background,
    surface = surface,
    onBackground = white,
    onSurface = gray,
    error = error,
    errorContainer = errorContainer,
    btnColor = greyT3,
    hoverBtnColor = hoverGray,
    selectedIconColor = greyT3,

    linkColor = link,
    gradientSwitchStart = startGradient,
    gradientSwitchEnd = endGradient,
    progressBarBg = transparent,
    chartText = surface5,
    progressBarMain = online,
    chartDaily = link,
    chartSelectedColor = selectedChip,

    worker = activeGray
)

/**
 * Swaps primary and background relative to the light scheme and uses online for links; keep the
 * other slots matching.
 */
val AppThemeDarkColorScheme = AppThemeColors(
    chart = offlineWorkers,
    backBtnColor = onPrimary,
    primary = background,
    background = white,
    surface = surface,
    onBackground = white,
    onSurface = gray,
    error = error,
    errorContainer = errorContainer,
    btnColor = greyT3,
    hoverBtnColor = hoverGray,
    selectedIconColor = greyT3,

    linkColor = online,
    gradientSwitchStart = startGradient,
    gradientSwitchEnd = endGradient,
    progressBarBg = transparent,
    chartText = surface5,
    progressBarMain = online,
    chartDaily = link,
    chartSelectedColor = selectedChip,

    worker = activeGray
)
