/*
 * Declares the Aeroport font family and the theme's text styles, each built by one helper that
 * fixes the family and varies only size, weight and alignment.
 */
package dev.prinenex.tpool.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import dev.prinenex.tpool.res_module.R

/**
 * The app font (Aeroport), light and medium faces.
 */
val aeroport = FontFamily(
    Font(R.font.aeroport_light, FontWeight.Light),
    Font(R.font.aeroport_medium, FontWeight.Medium),
)

/**
 * Sizes are in sp, so they follow the user's font scale; alignment stays Unspecified unless center
 * is true, which leaves it to the caller's text.
 */
private fun style(size: Int, weight: FontWeight = FontWeight.Normal, center: Boolean = false) = TextStyle(
    fontFamily = aeroport,
    fontWeight = weight,
    fontSize = size.sp,
    textAlign = if (center) TextAlign.Center else TextAlign.Unspecified,
)

/**
 * Text styles of the theme; callers set the color on a copy.
 */
class Fonts {
    val miniText = style(10)
    val smallTextLight = style(12, FontWeight.Light)
    val smallText = style(12)
    // aeroport has only Light and Medium faces, so other weights such as SemiBold or Bold are
    // resolved by Compose's font matching against those two faces.
    val smallSemiboldText = style(12, FontWeight.SemiBold)
    val detailsText = style(13)
    val normalUltralightText = style(14, FontWeight.ExtraLight)
    val normalText = style(14)
    // The Center variants differ from their siblings only in TextAlign.Center.
    val normalTextCenter = style(14, center = true)
    val normalSemiboldText = style(14, FontWeight.SemiBold)
    val normalBoldText = style(14, FontWeight.Bold)
    val mediumText = style(16)
    val mediumTextCenter = style(16, center = true)
    val mediumSemiboldText = style(16, FontWeight.SemiBold)
    val mediumBoldText = style(16, FontWeight.Bold)
    val mediumBoldTextCenter = style(16, FontWeight.Bold, center = true)
    val largeBoldText = style(18, FontWeight.Bold)
    val largeSemiboldTextCenter = style(18, FontWeight.SemiBold, center = true)
    val extraSemiboldTextCenter = style(20, FontWeight.SemiBold, center = true)
    val megaSemiboldText = style(24, FontWeight.SemiBold)
    val megaBoldText = style(24, FontWeight.Bold)
    val hugeSemiboldText = style(28, FontWeight.SemiBold)
    val hugeBoldText = style(28, FontWeight.Bold)
    val ultraText = style(32)
}
