/*
 * Hosts the app's Compose UI, forces dark night mode and drives biometric unlock. On each creation
 * it tells the view model whether strong or weak biometrics can authenticate. It also watches the
 * shared biometryVisible flow from AuthorizationLocalRepository and shows the system prompt
 * whenever that flow turns true. A successful scan navigates the shared global nav controller to
 * DashBoard and drops EnterPinCode from the back stack. Success and error both reset the flag to
 * false, so the prompt can be shown again later.
 */
package dev.prinenex.tpool.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import dev.prinenex.tpool.data_module.navigation.DashBoard
import dev.prinenex.tpool.data_module.navigation.EnterPinCode
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.res_module.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        setContent {
            // Starts at null, so the prompt stays hidden until the flow actually emits true.
            val biometryIsVisible by AuthorizationLocalRepository.biometryVisible.collectAsStateWithLifecycle(null)
            val state by viewModel.state.collectAsStateWithLifecycle()
            // Keyed only on needPostDevice, so the effect restarts when that flag changes and not
            // on other state updates.
            LaunchedEffect(state.needPostDevice) {
                mainActivityLaunchedEffect(state, this@MainActivity)
            }
            MainScreen(viewModel)
            LaunchedEffect(biometryIsVisible) {
                if (biometryIsVisible == true)
                    showBiometricPrompt()
            }
        }
        // Runs on every onCreate, so the biometric capability is checked again after the activity
        // is recreated.
        setBiometryIsPresent()
    }

    fun setBiometryIsPresent() {
        val biometricManager = BiometricManager.from(this)
        // Either biometric class counts. The result is true only for BIOMETRIC_SUCCESS, so missing
        // hardware or no enrolled biometrics reports false.
        viewModel.handleUiEvent(MainUiEvent.SetBiometryIsActive(
            biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG or
                    BiometricManager.Authenticators.BIOMETRIC_WEAK
            ) == BiometricManager.BIOMETRIC_SUCCESS)
        )
    }

    fun showBiometricPrompt() {
        val promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.biometry_enter))
            .setNegativeButtonText(getString(R.string.biometry_negative_button_text))
            .build()

        val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Cancelling with the negative button also arrives here. Clearing the flag lets a
                // later true emission restart the keyed LaunchedEffect and show the prompt again.
                AuthorizationLocalRepository().setBiometryVisible(false)
            }
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                CoroutineScope(Dispatchers.Main).launch{
                    // If no global controller is set, navigation is skipped but the flag is still
                    // cleared.
                    CommonLocalRepository.globalNavController.value?.navigate(DashBoard){
                        popUpTo(EnterPinCode) {
                            inclusive = true
                        }
                    }
                    AuthorizationLocalRepository().setBiometryVisible(false)
                }
            }
            // A single rejected scan keeps the prompt open for another try, so the flag is left
            // unchanged.
            override fun onAuthenticationFailed() {
            }
        }

        val biometricPrompt = BiometricPrompt(this, authenticationCallback)
        biometricPrompt.authenticate(promptInfo)
    }

    /** Перевіряє дозвіл POST_NOTIFICATIONS. */
    fun isNotificationPermissionGranted(): Boolean {
        // The POST_NOTIFICATIONS runtime permission only exists from Android 13 (API 33), so older
        // versions count as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else true
    }
}
