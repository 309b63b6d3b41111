/*
 * Draws the safety settings page as a padded column: a back toolbar, four tappable rows and an
 * optional biometrics switch. It holds no state of its own. It reads SafetyState and passes every
 * tap up through the caller's callbacks, so the caller decides what navigation or storage follows.
 */
package dev.prinenex.tpool.feature.settings.safety

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.feature.settings.views.SettingItem
import dev.prinenex.tpool.feature.settings.views.SettingSwitchItem
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

@Composable
fun SafetyScreen(
    state: SafetyState,
    onClickBack: () -> Unit,
    onClickGoogleAuthenticator: () -> Unit,
    onClickChangePassword: () -> Unit,
    onClickChangeEmail: () -> Unit,
    onClickChangePinCode: () -> Unit,
    onClickBiometry: (Boolean) -> Unit,
    clearPinCode: () -> Unit,
) {
    // The 16dp side padding is set on the column, so the toolbar and every row share the same
    // inset.
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        NavigationToolbar(
            onClickBack = onClickBack,
            text = stringResource(id = R.string.settings_safety)
        )

        // Each row adds 8dp of top padding to space it from the element above.
        SettingItem(
            title = stringResource(id = R.string.settings_safety_google),
            onClick = onClickGoogleAuthenticator,
            modifier = Modifier.padding(top = 8.dp)
        )
        SettingItem(
            title = stringResource(id = R.string.settings_safety_change_password),
            onClick = onClickChangePassword,
            modifier = Modifier.padding(top = 8.dp)
        )
        SettingItem(
            title = stringResource(id = R.string.settings_safety_change_mail),
            onClick = onClickChangeEmail,
            modifier = Modifier.padding(top = 8.dp)
        )
        SettingItem(
            title = stringResource(id = R.string.settings_safety_change_pin),
            onClick = onClickChangePinCode,
            modifier = Modifier.padding(top = 8.dp)
        )

        // If state reports no biometry, the switch row is left out entirely.
        if (state.biometryIsPresent) {
            // A null biometricsIsActive is shown as off, and the toggled value is handed to
            // onClickBiometry.
            SettingSwitchItem(
                text = stringResource(id = R.string.settings_safety_face_id),
                checked = state.pinCodeAndBio.biometricsIsActive ?: false,
                onClickSwitch = onClickBiometry,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}
