/*
 * Wraps PinCodeScreen as the confirmation step. The caller holds the entered string and gets each
 * edited copy through onChangeConfirmPinCode, so this screen keeps no state of its own.
 */
package dev.prinenex.tpool.flow.pin_code.create_pin_code.confirm

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.prinenex.tpool.flow.pin_code.pin_code_screen.PinCodeScreen
import dev.prinenex.tpool.res_module.R

/**
 * Digit presses are ignored once four characters are entered. isErrorTextVisible defaults to
 * isErrorCodeVisible.
 */
@Composable
fun ConfirmPinCodeScreen(
    confirmPinCode: String,
    isErrorCodeVisible: Boolean,
    onChangeConfirmPinCode: (String) -> Unit,
    isErrorTextVisible: Boolean = isErrorCodeVisible
) {

    PinCodeScreen(
        title = stringResource(id = R.string.pin_code_confirm),
        pinLength = confirmPinCode.length,
        onClickNumber = {
            if (confirmPinCode.length < 4) {
                // Appends the pressed value, so "12" plus 3 gives "123". The caller must store it
                // for pinLength to grow.
                onChangeConfirmPinCode(confirmPinCode + it)
            }
        },
        onClickBackPressed = {
            if (confirmPinCode.isNotBlank()) {
                // Drops one trailing character. The isNotBlank check means an empty entry never
                // reaches the callback.
                onChangeConfirmPinCode(confirmPinCode.dropLast(1))
            }
        },
        hidePin = isErrorCodeVisible,
        isError = isErrorTextVisible
    )
}
