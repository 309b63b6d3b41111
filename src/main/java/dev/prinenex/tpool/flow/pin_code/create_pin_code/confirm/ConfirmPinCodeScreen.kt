package dev.prinenex.tpool.flow.pin_code.create_pin_code.confirm

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.prinenex.tpool.flow.pin_code.pin_code_screen.PinCodeScreen
import dev.prinenex.tpool.res_module.R

/**
 * Digit presses are ignored once four characters are entered. isCodeEnabled defaults to isEnabled,
 * so disabling the screen also blocks digits unless overridden.
 */
@Composable
fun ConfirmPinCodeScreen(
    confirmPinCode: String,
    isEnabled: Boolean,
    onChangeConfirmPinCode: (String) -> Unit,
    isCodeEnabled: Boolean = isEnabled
) {

    PinCodeScreen(
        titleText = stringResource(id = R.string.pin_code_confirm),
        pinCount = confirmPinCode.length,
        onClickPinCode = {
            if (confirmPinCode.length < 4) {
                onChangeConfirmPinCode(confirmPinCode + it)
            }
        },
        onClickComma = {
            if (confirmPinCode.isNotBlank()) {
                // Removes the last character; does nothing when the code is blank.
                onChangeConfirmPinCode(confirmPinCode.dropLast(1))
            }
        },
        isClickPinCodeEnabled = isCodeEnabled,
        isClickBackPressedEnabled = isEnabled
    )
}
