/*
 * Builds the app's single navigation graph from type-safe route objects. One NavHost covers
 * splash, onboarding, authorization, pin code, biometry and the main feature screens, and a loader
 * and bottom menu are drawn over it inside a Box. Each destination writes two pieces of shared
 * state while it composes: whether the bottom menu is visible and which tab it marks as active.
 * BottomNavMenu reads both values. The controller is given to descendants through
 * LocalNavController and handed to CommonLocalRepository once, on first composition. Routes that
 * carry data are decoded with toRoute and rebuilt into domain items, with the numeric fields
 * converted to BigDecimal.
 */
package dev.prinenex.tpool.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute

import dev.prinenex.tpool.data_module.navigation.Authorization
import dev.prinenex.tpool.data_module.navigation.Biometry
import dev.prinenex.tpool.data_module.navigation.Calculator
import dev.prinenex.tpool.data_module.navigation.CreatePinCodeNavigation
import dev.prinenex.tpool.data_module.navigation.DashBoard
import dev.prinenex.tpool.data_module.navigation.EnterPinCode
import dev.prinenex.tpool.data_module.navigation.Income
import dev.prinenex.tpool.data_module.navigation.MainBottomNavMenu
import dev.prinenex.tpool.data_module.navigation.Messages
import dev.prinenex.tpool.data_module.navigation.Onboarding
import dev.prinenex.tpool.data_module.navigation.PayoutDetail
import dev.prinenex.tpool.data_module.navigation.SplashScreenNavigation
import dev.prinenex.tpool.data_module.navigation.Stratums
import dev.prinenex.tpool.data_module.navigation.Support
import dev.prinenex.tpool.data_module.navigation.WebViewNavigation
import dev.prinenex.tpool.data_module.navigation.WorkerDetail
import dev.prinenex.tpool.data_module.navigation.Workers
import dev.prinenex.tpool.data_module.common.PinCodeStartNavigation
import dev.prinenex.tpool.data_module.income.PayoutItem
import dev.prinenex.tpool.data_module.workers.WorkerItem
import dev.prinenex.tpool.flow.auth.authorization.authorization_navigation.AuthorizationNavigation
import dev.prinenex.tpool.flow.biometry.BiometryScreen
import dev.prinenex.tpool.flow.onboarding.OnBoardingScreen
import dev.prinenex.tpool.flow.pin_code.create_pin_code.PinCodeNavigation
import dev.prinenex.tpool.flow.pin_code.enter_pin_code.EnterPinCodeBaseScreen
import dev.prinenex.tpool.flow.splashscreen.SplashScreen
import dev.prinenex.tpool.flow.support.SupportScreen
import dev.prinenex.tpool.feature.calculator.CalculatorBaseScreen
import dev.prinenex.tpool.feature.dashboard.DashboardBaseScreen
import dev.prinenex.tpool.feature.income.IncomeBaseScreen
import dev.prinenex.tpool.feature.messages.MessagesBaseScreen
import dev.prinenex.tpool.feature.payouts_detail.PayoutDetailScreen
import dev.prinenex.tpool.feature.stratums.StratumsBaseScreen
import dev.prinenex.tpool.feature.workers.WorkersBaseScreen
import dev.prinenex.tpool.navigation.main.views.BottomNavMenu
import dev.prinenex.tpool.navigation.main.views.Loader
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui_module.screens.WebViewScreen
import dev.prinenex.tpool.worker_detail.WorkerDetailBaseScreen

import java.math.BigDecimal

/**
 * The caller's modifier is applied to the NavHost and the bottom menu, not to the outer Box, which
 * always fills the whole screen.
 */
@Composable
fun GlobalNavigation(modifier: Modifier = Modifier) {
    val globalNavController = rememberNavController()

    // Starts false so the splash screen opens without a menu. Destinations overwrite it during
    // composition, and a destination that does not write it keeps whatever the previous screen
    // set.
    val isVisibleBottomMenu = remember {
        mutableStateOf(false)
    }

    // Starts at Dashboard. Only Dashboard, Workers, Income, PayoutDetail, Support and the settings
    // graph write it. Calculator, Stratums, WorkerDetail and Messages leave the previous tab
    // marked as active.
    val selectedBottomNavMenu = remember {
        mutableStateOf<MainBottomNavMenu>(MainBottomNavMenu.Dashboard)
    }

    // With the key Unit, this runs once when GlobalNavigation enters composition and not on later
    // recompositions, so the repository receives the controller a single time.
    LaunchedEffect(Unit) {
        CommonLocalRepository().setNavControllers(globalNavController)
    }

    // Nested screens can read the controller from LocalNavController and navigate without having
    // it passed down as a parameter.
    CompositionLocalProvider(
        LocalNavController provides globalNavController
    ) {
        // Children stack in order, so the Loader and the bottom menu are drawn above the NavHost
        // content.
        Box(modifier = Modifier.fillMaxSize()) {
            // The graph opens on the splash route. Moving on from the splash is not handled in
            // this graph.
            NavHost(
                navController = globalNavController,
                startDestination = SplashScreenNavigation,
                modifier = modifier.fillMaxSize(),
            ) {

                composable<SplashScreenNavigation> {
                    isVisibleBottomMenu.value = false
                    SplashScreen()
                }

                composable<Onboarding> {
                    isVisibleBottomMenu.value = false
                    OnBoardingScreen(
                        onClickSkip = remember(globalNavController) {
                            {
                                // Removing Onboarding from the back stack (inclusive) means
                                // pressing back on Authorization does not return to onboarding.
                                globalNavController.navigate(Authorization) {
                                    popUpTo(Onboarding) {
                                        inclusive = true
                                    }
                                }
                            }
                        }
                    )
                }

                composable<Authorization> {
                    isVisibleBottomMenu.value = false
                    AuthorizationNavigation(
                        goToCreatePinCode = remember(globalNavController) {
                            {
                                globalNavController.navigate(
                                    CreatePinCodeNavigation(
                                        startNavigation = "CreatePinCode",
                                        showSkip = true
                                    )
                                ) {
                                    // Authorization is popped inclusively, so once the pin code
                                    // flow starts, back navigation cannot reach the login screens.
                                    popUpTo(Authorization) {
                                        inclusive = true
                                    }
                                }
                                // Called in the same click handler, right after the navigate
                                // request is made.
                                CommonLocalRepository().needUpdateWidgets()
                            }
                        }
                    )
                }

                // This destination does not set isVisibleBottomMenu, so the menu stays as the
                // screen that opened the web view left it.
                composable<WebViewNavigation> { navBackStackEntry ->
                    val info = navBackStackEntry.toRoute<WebViewNavigation>()
                    WebViewScreen(
                        url = info.url,
                        onClickBack = remember(globalNavController) {
                            {
                                // Returns to whichever destination pushed the web view, since the
                                // route itself stores no caller.
                                globalNavController.popBackStack()
                            }
                        },
                        title = info.title
                    )
                }

                composable<CreatePinCodeNavigation> {
                    val info = it.toRoute<CreatePinCodeNavigation>()
                    isVisibleBottomMenu.value = false
                    // The string is matched exactly. "ChangePinCode" and
                    // "CreatePinCodeWithSettings" select their own modes, and any other value,
                    // such as "CreatePinCode" or a misspelling, falls back to CreatePinCode.
                    PinCodeNavigation(
                        navigation = when (info.startNavigation) {
                            "ChangePinCode" -> PinCodeStartNavigation.ChangePinCode
                            "CreatePinCodeWithSettings" -> PinCodeStartNavigation.CreatePinCodeWithSettings
                            else -> PinCodeStartNavigation.CreatePinCode
                        },
                        showSkip = info.showSkip
                    )
                }

                composable<Biometry> {
                    val info = it.toRoute<Biometry>()
                    isVisibleBottomMenu.value = false
                    // The route flag addBiometryFromSettings is passed straight through as
                    // popOnSave.
                    BiometryScreen(
                        popOnSave = info.addBiometryFromSettings
                    )
                }
                composable<EnterPinCode> {
                    isVisibleBottomMenu.value = false
                    EnterPinCodeBaseScreen()
                }
                composable<DashBoard> {
                    // Dashboard both shows the menu and marks its own tab as active.
                    isVisibleBottomMenu.value = true
                    selectedBottomNavMenu.value = MainBottomNavMenu.Dashboard
                    DashboardBaseScreen()
                }
                // Shows the menu but leaves the active tab as it was.
                composable<Calculator> {
                    isVisibleBottomMenu.value = true
                    CalculatorBaseScreen()
                }
                composable<Stratums> {
                    isVisibleBottomMenu.value = true
                    StratumsBaseScreen()
                }
                // Selects the Workers tab and passes the route's workerStatus on unchanged.
                composable<Workers> {
                    isVisibleBottomMenu.value = true
                    val info = it.toRoute<Workers>()
                    selectedBottomNavMenu.value = MainBottomNavMenu.Workers
                    WorkersBaseScreen(
                        workerStatus = info.workerStatus
                    )
                }
                composable<WorkerDetail> {
                    isVisibleBottomMenu.value = true
                    val info = it.toRoute<WorkerDetail>()
                    // The route holds only flat fields, so the WorkerItem is rebuilt here. The
                    // three hash rates are converted to BigDecimal, while the reject percentages
                    // are copied across as they are.
                    WorkerDetailBaseScreen(
                        workerItem = WorkerItem(
                            id = info.id,
                            name = info.name,
                            lastBeat = info.lastBeat,
                            hashRateMinutes = BigDecimal(info.hashRateMinutes),
                            hashRateHours = BigDecimal(info.hashRateHours),
                            hashRateDays = BigDecimal(info.hashRateDays),
                            rejectPercentMinutes = info.rejectPercentMinutes,
                            rejectPercentHours = info.rejectPercentHours,
                            rejectPercentDays = info.rejectPercentDays
                        )
                    )
                }
                composable<Income> {
                    isVisibleBottomMenu.value = true
                    selectedBottomNavMenu.value = MainBottomNavMenu.Income
                    IncomeBaseScreen()
                }

                // Marking the Income tab keeps Income active while a payout opened from it is
                // shown.
                composable<PayoutDetail> { it ->
                    isVisibleBottomMenu.value = true
                    val info = it.toRoute<PayoutDetail>()
                    selectedBottomNavMenu.value = MainBottomNavMenu.Income
                    // amount is converted to BigDecimal, and the date, address, tx and txUrl
                    // fields are copied unchanged into the PayoutItem.
                    PayoutDetailScreen(
                        payout = PayoutItem(
                            amount = BigDecimal(info.amount),
                            date = info.date,
                            address = info.address,
                            tx = info.tx,
                            txUrl = info.txUrl
                        )
                    )
                }

                // Shows the menu and makes Support the active tab.
                composable<Support> {
                    isVisibleBottomMenu.value = true
                    selectedBottomNavMenu.value = MainBottomNavMenu.Support
                    SupportScreen()
                }

                composable<Messages> {
                    // Shows the menu without changing the active tab, so the previously active tab
                    // stays marked.
                    isVisibleBottomMenu.value = true
                    MessagesBaseScreen()
                }

                // settingsNavigation receives a lambda that shows the menu and sets the selection
                // to Empty rather than to one of the named tabs.
                settingsNavigation {
                    isVisibleBottomMenu.value = true
                    selectedBottomNavMenu.value = MainBottomNavMenu.Empty
                }

            }

            // LOADER
            Loader()

            // BOTTOM NAV MENU
            BottomNavMenu(
                visible = isVisibleBottomMenu.value,
                globalNavController = globalNavController,
                activeMainBottomNavMenu = selectedBottomNavMenu.value,
                modifier = modifier.align(Alignment.BottomCenter)
            )
        }
    }
}
