/*
 * Holds the shared spacing values for the app theme.
 */
package dev.prinenex.tpool.ui.theme

import androidx.compose.ui.unit.dp

class Dimens {
    val horizontalPadding = 16.dp
}
