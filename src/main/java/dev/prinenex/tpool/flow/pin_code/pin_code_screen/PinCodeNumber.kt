package dev.prinenex.tpool.flow.pin_code.pin_code_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository

/**
 * The PIN keypad: digits 1-9, then 0 and the erase key, which with no digit typed ([pinLength] is
 * the number of typed digits) and [enable] set asks for the biometric prompt instead.
 */
@Composable
fun PinCodeNumber(
    pinLength: Int,
    enable: Boolean,
    onClickNumber: (String) -> Unit,
    onClickBackDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9")).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                row.forEach { number ->
                    PinCodeNumberItem(text = number, onClick = onClickNumber)
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            Spacer(Modifier.size(80.dp))
            PinCodeNumberItem(text = "0", onClick = onClickNumber)
            // MainActivity shows the biometric prompt while biometryVisible is true.
            BackPressedOrFingerprint(
                pinLength = pinLength,
                enabled = enable,
                onClickFingerprint = { AuthorizationLocalRepository().setBiometryVisible(true) },
                onClickBackPressed = onClickBackDelete
            )
        }
    }
}
