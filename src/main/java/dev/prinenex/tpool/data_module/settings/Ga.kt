/*
 * Holds a QR code payload and a manual code, both defaulting to empty strings.
 */
package dev.prinenex.tpool.data_module.settings

data class Ga(
    val qrCodeData: String = "",
    val manualCode: String = ""
)
