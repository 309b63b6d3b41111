/*
 * Routes the user onward from the splash screen. A GoToNextScreen event combines the stored tokens
 * and pin code and waits for them to settle. It then navigates to pin entry, the dashboard or
 * onboarding, with the back stack cleared. Each event cancels the previous collector, which runs
 * in viewModelScope.
 */
package dev.prinenex.tpool.flow.splashscreen

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.data_module.navigation.DashBoard
import dev.prinenex.tpool.data_module.navigation.EnterPinCode
import dev.prinenex.tpool.data_module.navigation.Onboarding
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SplashScreenViewModel @Inject constructor(
    val dataStore: DataStore
): BaseVMImpl<SplashScreenUiEvent>() {
    private var navigationJob: Job? = null

    override fun handleUiEvent(uiEvent: SplashScreenUiEvent) {
        when (uiEvent) {
            is SplashScreenUiEvent.GoToNextScreen -> {
                goToNextScreen(uiEvent.navController)
            }
        }
    }

    private fun goToNextScreen(
        navController: NavHostController?
    ) {
        // Debounce passes a pair only after 2000 ms without a new emission from either flow.
        val combinedFlow = combine(
            flow = dataStore.tokens,
            flow2 = dataStore.getPinCodeAndBioFlow,
            transform = { tokens, pin ->
                SplashScreenCombineNavigation(tokens, pin.pinCode)
            }
        ).debounce(timeoutMillis = 2000L)

        // Don't navigate away while the onboarding screen is shown
        navigationJob?.cancel()
        // Collection goes on after navigating, so later store changes navigate again unless
        // Onboarding is the current route.
        navigationJob = combinedFlow.filter {
            navController?.currentBackStackEntry?.destination?.route != Onboarding::class.qualifiedName
        }.onEach {
            navController?.navigate(
                when {
                    // For example, a token with a saved pin leads to EnterPinCode, a token without
                    // a pin leads to DashBoard, and an empty token leads to Onboarding.
                    it.tokens.accessToken.isNotEmpty() && it.currentPinCode.isNotEmpty() -> {
                        EnterPinCode
                    }

                    it.tokens.accessToken.isNotEmpty() && it.currentPinCode.isEmpty() -> {
                        DashBoard
                    }

                    else -> {
                        Onboarding
                    }
                }
            ) {
                // Pops every entry, including the splash screen, before the target screen is
                // shown.
                popUpTo(0) {
                    inclusive = true
                }
            }
        }.launchIn(viewModelScope)
    }
}
