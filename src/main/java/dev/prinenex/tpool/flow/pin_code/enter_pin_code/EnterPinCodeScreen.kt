/*
 * Renders the PIN-entry prompt on the shared pad without holding state. Each key sends the whole
 * new string, for example "123" plus 4 sends "1234".
 */
package dev.prinenex.tpool.flow.pin_code.enter_pin_code

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.prinenex.tpool.flow.pin_code.pin_code_screen.PinCodeScreen
import dev.prinenex.tpool.res_module.R

@Composable
internal fun EnterPinCodeScreen(
    pinCode: String,
    isBiometricsEnabled: Boolean,
    isErrorCodeVisible: Boolean,
    onChangeEnterPinCode: (String) -> Unit,
    isErrorTextVisible: Boolean = isErrorCodeVisible
) {
    // A fifth digit is ignored and backspace on an empty PIN does nothing. One error flag drives
    // both hidePin and isError unless the caller passes both.
    PinCodeScreen(
        title = stringResource(R.string.pin_code_enter),
        pinLength = pinCode.length,
        onClickNumber = { code ->
            if (pinCode.length < 4) onChangeEnterPinCode(pinCode + code)
        },
        onClickBackPressed = {
            if (pinCode.isNotBlank()) onChangeEnterPinCode(pinCode.substring(0, pinCode.length - 1))
        },
        isEnabled = isBiometricsEnabled,
        hidePin = isErrorCodeVisible,
        isError = isErrorTextVisible,
    )
}
