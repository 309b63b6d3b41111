/*
 * Shows the dashboard by collecting DashboardViewModel state and passing it to DashboardScreen
 * inside a pull-to-refresh box, with a gift-coin dialog and a chart dialog drawn on top. Every
 * user action becomes a DashboardUiEvent sent through handleUiEvent, and dialog visibility lives
 * in that state rather than locally. Navigation targets go through LocalNavController. On first
 * composition it may ask for notification permission, then sends PostDevice.
 */
package dev.prinenex.tpool.feature.dashboard

import android.Manifest
import android.os.Build
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import dev.prinenex.tpool.data_module.navigation.Calculator
import dev.prinenex.tpool.data_module.navigation.Referral
import dev.prinenex.tpool.data_module.navigation.Stratums
import dev.prinenex.tpool.data_module.navigation.Workers
import dev.prinenex.tpool.feature.dashboard.dialogs.SelectGiftCoinDialog
import dev.prinenex.tpool.feature.dashboard.dialogs.chart_dialog.DashboardChartDialog
import dev.prinenex.tpool.ui.navigation.LocalNavController
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun DashboardBaseScreen(
    model: DashboardViewModel = hiltViewModel()
) {
    // The controller may be null; each navigate call uses a safe call, so a click does nothing
    // when no controller is provided.
    val navController = LocalNavController.current
    val scope = rememberCoroutineScope()
    val state by model.state.collectAsStateWithLifecycle()
    // The list is filled only on API 33 and above. On older versions it is empty, so
    // allPermissionsGranted is true and PostDevice is sent directly.
    val permissions = buildList {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            add(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
    // The result callback ignores whether the user granted or denied, so PostDevice is sent in
    // both cases once the dialog closes.
    val allPermissions = rememberMultiplePermissionsState(
        permissions = permissions,
        onPermissionsResult = {
            model.handleUiEvent(DashboardUiEvent.PostDevice)
        }
    )
    // Keyed on Unit, this runs once per entry into composition, not on every recomposition, so the
    // request and PostDevice are not repeated on each state change.
    LaunchedEffect(Unit) {
        if (!allPermissions.allPermissionsGranted) {
            scope.launch {
                allPermissions.launchMultiplePermissionRequest()
            }
        } else {
            model.handleUiEvent(DashboardUiEvent.PostDevice)
        }
    }
    // The spinner stays visible until the ViewModel sets isRefreshing back to false.
    PullToRefreshBox (
        isRefreshing = state.isRefreshing,
        onRefresh = {
            model.handleUiEvent(DashboardUiEvent.OnRefresh)
        }
    ){
        DashboardScreen(
            state = state,
            onClickBanner = { navController?.navigate(Referral) },
            onClickCloseBanner = { model.handleUiEvent(DashboardUiEvent.OnClickCloseBanner) },
            onChangeSelectGiftCoinDialogVisible = { model.handleUiEvent(DashboardUiEvent.OnChangeSelectGiftCoinDialogVisible(visible = true)) },
            onClickCalculator = { navController?.navigate(Calculator) },
            onClickStratum = { navController?.navigate(Stratums) },
            onClickWorker = { status -> navController?.navigate(Workers(workerStatus = status)) },
            onClickChartCard = {
                model.handleUiEvent(DashboardUiEvent.OnChangeChartDialogVisible(visible = true))
            }
        )
    }
    // The selected coin id is null when no gift coin has been chosen yet.
    SelectGiftCoinDialog(
        state.selectGiftCoinDialogVisible,
        { model.handleUiEvent(DashboardUiEvent.OnChangeSelectGiftCoinDialogVisible(visible = false)) },
        state.coinDetail.gifts,
        state.selectedGiftCoinDetail?.coinId,
        { giftCoin -> model.handleUiEvent(DashboardUiEvent.OnSelectGiftCoin(giftCoin)) }
    )
    // The position callbacks pass measured widths back as events. setSelectedChart drops null
    // positions, so SetSelectedChart is only sent with a chart value.
    DashboardChartDialog(
        visible = state.chartDialogVisible,
        onDismissRequest = { model.handleUiEvent(DashboardUiEvent.OnChangeChartDialogVisible(visible = false)) },
        state,
        onChangeChart = { chart -> model.handleUiEvent(DashboardUiEvent.OnChangeChart(chartType = chart)) },
        setChartCardPosition = { width -> model.handleUiEvent(DashboardUiEvent.SetChartCardPosition(width)) },
        setChartTypeRowPosition = { width -> model.handleUiEvent(DashboardUiEvent.SetChartTypeRowPosition(width)) },
        setChartDragPosition = { width, isDragChart -> model.handleUiEvent(DashboardUiEvent.SetChartDragPosition(width, isDragChart))},
        setSelectedChart = { position -> position?.let { model.handleUiEvent(DashboardUiEvent.SetSelectedChart(chart = it)) } }
    )
}
