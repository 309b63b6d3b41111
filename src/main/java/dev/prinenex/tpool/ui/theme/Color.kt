/*
 * Declares the app palette as top-level Compose colors in 0xAARRGGBB form, where a leading FF byte
 * makes a color fully opaque.
 */
package dev.prinenex.tpool.ui.theme

import androidx.compose.ui.graphics.Color

val background = Color(0xFF161819)
val white = Color(0xFFFFFFFF)
val startGradient = Color(0xFF00D1FF)
val endGradient = Color(0xFF22AB69)
val hoverGray = Color(0xFF28292A)
/**
 * The alpha byte is zero, so this color draws nothing.
 */
val transparent = Color(0x00000000)
val gray = Color(0xFF858585)
val surface = Color(0xFF1F2123)
/**
 * Keeps the RGB of surface and sets alpha to 5 percent, about 13 of 255.
 */
val surface5 = surface.copy(alpha = 0.05f)
val onPrimary = Color(0xFF1C1E1F)
val offlineWorkers = Color(0xFFF7931A)
val link = Color(0xFF3881EA)
val greyT3 = Color(0xFFD8D8D8)
val error = Color(0xFFEA3838)
val errorContainer = Color(0xFFFFA800)
val online = Color(0xFF38EA9F)
val offline = Color(0xFFF33236)
val pinCodeError = Color(0xFFC34949)

val bannerBackgroundGradientStart = Color(0xFF222222)
val bannerBackgroundGradientEnd = Color(0xFF252525)

val selectedChip = Color(0xFF41464A)
val activeGray = Color(0xFF364152)
