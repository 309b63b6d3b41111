/*
 * Shows the shared PIN pad asking for the current PIN. The typed digits live in a caller-held
 * string that this screen only extends or trims through onChangeEnterPinCode, capped at four
 * digits.
 */
package dev.prinenex.tpool.flow.pin_code.create_pin_code.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import dev.prinenex.tpool.flow.pin_code.pin_code_screen.PinCodeScreen
import dev.prinenex.tpool.res_module.R

@Composable
internal fun EnterCurrentPinCodeScreen(
    enterPinCode: String,
    isErrorCodeVisible: Boolean,
    clearPinCode: () -> Unit,
    onChangeEnterPinCode: (String) -> Unit,
    isErrorTextVisible: Boolean = isErrorCodeVisible
) {
    // Keyed on Unit, so clearPinCode runs once when the screen enters composition rather than on
    // every recomposition. Without it, a PIN left over from an earlier step would appear already
    // typed.
    LaunchedEffect(Unit) { clearPinCode() }
    PinCodeScreen(
        title = stringResource(R.string.pin_code_enter_current_pin_code),
        pinLength = enterPinCode.length,
        onClickNumber = { pinCode ->
            if (enterPinCode.length < 4) onChangeEnterPinCode(enterPinCode + pinCode)
        },
        onClickBackPressed = {
            if (enterPinCode.isNotBlank()) onChangeEnterPinCode(
                enterPinCode.substring(
                    0,
                    enterPinCode.length - 1
                )
            )
        },
        hidePin = isErrorCodeVisible,
        isError = isErrorTextVisible
    )
}
