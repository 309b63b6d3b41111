/*
 * First step of creating a PIN. It clears any earlier PIN once, then passes digit and delete
 * presses to the caller as new strings, capped at four characters.
 */
package dev.prinenex.tpool.flow.pin_code.create_pin_code.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import dev.prinenex.tpool.flow.pin_code.pin_code_screen.PinCodeScreen
import dev.prinenex.tpool.res_module.R

@Composable
fun CreatePinCodeScreen(
    createPinCode: String,
    clearPinCode: () -> Unit,
    onChangeCreatePinCode: (String) -> Unit,
    isSkipEnabled: Boolean = false,
    onClickSkip: () -> Unit
) {

    // Keyed on Unit, so clearPinCode runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        clearPinCode()
    }

    PinCodeScreen(
        title = stringResource(id = R.string.pin_code_create),
        pinLength = createPinCode.length,
        onClickNumber = {
            if (createPinCode.length < 4) {
                onChangeCreatePinCode(createPinCode + it)
            }
        },
        onClickBackPressed = {
            if (createPinCode.isNotBlank()) {
                onChangeCreatePinCode(createPinCode.dropLast(1))
            }
        },
        showSkip = isSkipEnabled,
        onClickSkip = onClickSkip
    )
}
