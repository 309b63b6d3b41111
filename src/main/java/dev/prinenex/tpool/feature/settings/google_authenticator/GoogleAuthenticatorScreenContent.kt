package dev.prinenex.tpool.feature.settings.google_authenticator

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.feature.settings.google_authenticator.views.GoogleAuthenticatorCode
import dev.prinenex.tpool.feature.settings.google_authenticator.views.GoogleAuthenticatorText

/**
 * The set-up steps under the status row.
 */
@Composable
fun GoogleAuthenticatorSetupSteps() {
    GoogleAuthenticatorText(modifier = Modifier.padding(top = 20.dp))
}

/**
 * The secret key to enter in the app; shown while 2FA is off and a key has been issued.
 */
@Composable
fun GoogleAuthenticatorSecretKey(state: GoogleAuthenticatorUiState) {
    val ga = state.ga
    if (!state.googleAuthenticatorChecked && ga != null) {
        Column {
            if (ga.qrCodeData.isNotEmpty()) GoogleAuthenticatorQrCode(ga.qrCodeData, Modifier.padding(top = 20.dp))
            GoogleAuthenticatorCode(
                manualCode = ga.manualCode,
                modifier = Modifier.padding(top = 20.dp)
            )
        }
    }
}

/**
 * The key's otpauth URI as a QR code, for the authenticator app to scan: dark modules on white.
 */
@Composable
private fun GoogleAuthenticatorQrCode(data: String, modifier: Modifier = Modifier) {
    val matrix = remember(data) { QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, 0, 0) }
    Canvas(modifier.size(200.dp).background(Color.White)) {
        val cell = size.width / matrix.width
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            if (matrix[x, y]) drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
        }
    }
}
