package dev.prinenex.tpool.ui.theme

import androidx.compose.ui.graphics.Color

val Background = Color(0xFF161819)
val White = Color(0xFFFFFFFF)
val StartGradient = Color(0xFF00D1FF)
val EndGradient = Color(0xFF22AB69)
val HoverGray = Color(0xFF28292A)
/**
 * Alpha is zero, so it draws nothing whatever the RGB.
 */
val Transparent = Color(0x00000000)
val Gray = Color(0xFF858585)
val Surface = Color(0xFF1F2123)
/**
 * Same RGB as Surface at 5% opacity, which only tints what lies beneath.
 */
val Surface5 = Surface.copy(alpha = 0.05f)
val OnPrimary = Color(0xFF1C1E1F)
val OfflineWorkers = Color(0xFFF7931A)
val Link = Color(0xFF3881EA)
val GreyT3 = Color(0xFFD8D8D8)
val Error = Color(0xFFEA3838)
val ErrorContainer = Color(0xFFFFA800)
val Online = Color(0xFF38EA9F)
val Offline = Color(0xFFF33236)
val PinCodeError = Color(0xFFC34949)

val BannerBackgroundGradientStart = Color(0xFF222222)
val BannerBackgroundGradientEnd = Color(0xFF252525)

val SelectedChip = Color(0xFF41464A)
val ActiveGray = Color(0xFF364152)
