/*
 * Bridges WorkerDetailViewModel and WorkerDetailScreen. It collects the model's state to drive the
 * screen, sends the given worker item to the model once, and turns each screen callback into a
 * WorkerDetailUiEvent passed to handleUiEvent.
 */
package dev.prinenex.tpool.worker_detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.data_module.coins.ChartPosition
import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.data_module.workers.WorkerItem
import dev.prinenex.tpool.ui.navigation.LocalNavController

@Composable
fun WorkerDetailBaseScreen(
    workerItem: WorkerItem,
    model: WorkerDetailViewModel = hiltViewModel()
) {
    // Nullable: when no controller is provided, the back callback does nothing because of the safe
    // call below.
    val navController = LocalNavController.current

    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition.
    val state by model.state.collectAsStateWithLifecycle()

    // A Unit key runs this only when the composable enters composition, so a different workerItem
    // passed on a later recomposition is not sent.
    LaunchedEffect(key1 = Unit) {
        model.handleUiEvent(WorkerDetailUiEvent.SetWorkerItem(workerItem))
    }

    // Each remember keeps the same lambda instance across recompositions until its key
    // (navController or model) changes.
    WorkerDetailScreen(
        onClickBack = remember(key1 = navController) {
            { navController?.popBackStack() }
        },
        state = state,
        onChangeChart = remember(key1 = model) {
            { chartType: ChartType -> model.handleUiEvent(WorkerDetailUiEvent.OnChangeChart(chartType)) }
        },
        setChartCardPosition = remember(key1 = model) {
            { model.handleUiEvent(WorkerDetailUiEvent.SetChartCardPosition(it)) }
        },
        setChartTypeRowPosition = remember(key1 = model) {
            { model.handleUiEvent(WorkerDetailUiEvent.SetChartTypeRowPosition(it)) }
        },
        setChartDragPosition = remember(key1 = model) {
            { p, b -> model.handleUiEvent(WorkerDetailUiEvent.SetChartDragPosition(p, b)) }
        },
        setSelectedChart = remember(key1 = model) {
            { p: ChartPosition -> model.handleUiEvent(WorkerDetailUiEvent.SetSelectedChart(p)) }
        }
    )
}
