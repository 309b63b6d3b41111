/*
 * Tests the Workers tab, the worker detail and the worker groups dialogs against the pool state,
 * running the whole app signed in. Before each test, openWorkers() taps the bottom menu entry and
 * waits for "rig-01", so every test starts with the list loaded. Tests drive the screens through
 * taps and through events sent straight to WorkersViewModel and WorkerGroupsViewModel. They check
 * view model state, the pool's stored account and the log of requests. Tests that add workers or
 * move one write the pool back afterwards.
 */
package dev.prinenex.tpool.feature.workers

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasScrollAction
import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.data_module.workers.WorkerGroup
import dev.prinenex.tpool.data_module.workers.WorkerSort
import dev.prinenex.tpool.data_module.workers.WorkerStatus
import dev.prinenex.tpool.feature.SignedInAppTest
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerDialogState
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerGroupsUiEvent
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerGroupsViewModel
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.stubs.PoolState
import dev.prinenex.tpool.worker_detail.WorkerDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Workers tab, worker detail and worker groups, from the app's bottom menu. */
@RunWith(RobolectricTestRunner::class)
class WorkersScreensTest : SignedInAppTest() {

    /**
     * A getter, so every use reads the demo user's first account again from the pool.
     */
    private val account get() = pool.user("demo@example.com").accounts[0]
    /**
     * Returns null when the account has no group with that name.
     */
    private fun group(name: String) = pool.read { account.groups.firstOrNull { it.name == name } }

    @Before
    fun openWorkers() {
        compose.onAllNodesWithText(str(R.string.navigation_workers)).onLast().performClick()
        waitText("rig-01")
    }

    /**
     * Getters, so each use looks up the view model currently attached to the screen.
     */
    private val workers get() = vm<WorkersViewModel>()
    private val groups get() = vm<WorkerGroupsViewModel>()

    @Test
    fun searchStatusAndSortQueryTheList() {
        assertTrue(shown("backup-a"))
        "rig".forEach { compose.onAllNodes(hasSetTextAction())[0].performTextInput(it.toString()) }
        waitFor { !shown("backup-a") }
        assertTrue(requests("workers?").last().contains("search=rig"))

        // The status is set by an event to the view model instead of through its selector.
        workers.handleUiEvent(WorkersUiEvent.OnSelectWorkerStatus(WorkerStatus.Online))
        waitText(str(R.string.workers_online_info))
        waitFor { !shown("rig-03") }
        assertTrue(shown("rig-02"))
        assertTrue(requests("workers?").last().let { it.contains("status=online") })

        workers.handleUiEvent(WorkersUiEvent.OnChangeSortDialogVisible(true))
        waitText(str(R.string.workers_sort_hash_rate)).performClick()
        waitFor { requests("sort=hashRateMinutes").isNotEmpty() }
        // Picking a sort must both store it and close the dialog.
        assertEquals(WorkerSort.HashRate, workers.state.value.selectedSort)
        assertFalse(workers.state.value.sortDialogVisible)
    }

    @Test
    fun nextPageAppendsAndAStatusChangeStartsOver() {
        // Adds 12 workers (ids 901 to 912, names extra-01 to extra-12). With the account's 4
        // existing workers the total becomes 16.
        pool.write { for (i in 1..12) account.workers.add(PoolState.Worker().apply { id = 900 + i; coinId = 1; name = "extra-%02d".format(i); lastBeatAgo = 10 }) }
        workers.handleUiEvent(WorkersUiEvent.OnRefresh)
        waitFor { workers.state.value.workers?.total == 16 }
        // The first page holds 10 of the 16 workers.
        assertEquals(10, workers.state.value.workers!!.items.size)

        // Scrolling to the last loaded row asks for page 2.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(workers.state.value.workers!!.items.last().name))
        waitFor { workers.state.value.workers!!.items.size == 16 }
        // 16 distinct ids means page 2 added the other 6 without repeating any.
        assertEquals(16, workers.state.value.workers!!.items.map { it.id }.toSet().size)
        assertTrue(requests("page=2").isNotEmpty())

        // A status change starts the list over from the first page, with only the Dead worker.
        workers.handleUiEvent(WorkersUiEvent.OnSelectWorkerStatus(WorkerStatus.Dead))
        waitFor { workers.state.value.workers?.items?.map { it.name } == listOf("backup-a") }
        // Removes the workers added above, every one with an id over 900.
        pool.write { account.workers.removeIf { it.id > 900 } }
    }

    @Test
    fun workerDetailShowsFiguresAndLoadsTheChosenChart() {
        compose.onNodeWithText("rig-01").performClick()
        waitText(str(R.string.worker_detail_last_activity))
        assertTrue(nav!!.currentDestination!!.route!!.contains("WorkerDetail"))
        val detail = vm<WorkerDetailViewModel>()
        // Worker 101 is the one whose row was tapped.
        assertEquals(101, detail.state.value.workerItem.id)
        // The minutes chart loads when the detail opens; the large-chart button below switches to
        // hours.
        waitFor { requests("workers/101/chart/minutes").isNotEmpty() }

        compose.onNodeWithText(str(R.string.dashboard_chart_large)).performClick()
        waitFor { detail.state.value.selectedChartType == ChartType.Hours }
        assertTrue(requests("workers/101/chart/hours").isNotEmpty())
    }

    @Test
    fun pickingAGroupFiltersTheWorkers() {
        compose.onNodeWithText(str(R.string.workers_groups)).performClick()
        waitText("Rack A").performClick()
        waitFor { !shown("rig-03") && shown("rig-01") }
        // groupId=1 is the id of "Rack A" in the pool.
        assertTrue(requests("workers?").last().contains("groupId=1"))
        assertEquals("Rack A", workers.state.value.selectedGroup.name)
    }

    @Test
    fun createGroup() {
        compose.onNodeWithText(str(R.string.workers_groups)).performClick()
        waitText(str(R.string.workers_groups_title))
        groups.handleUiEvent(WorkerGroupsUiEvent.OnChangeCreateGroupDialogVisible(true))
        waitText(str(R.string.workers_create_group))
        // The new dialog's field is the last text field on screen; the search field comes first.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Attic")
        compose.onNodeWithText(str(R.string.create)).performClick()
        // The group must be stored and the dialog closed.
        waitFor { group("Attic") != null && !groups.state.value.createGroupDialogVisible }
        waitFor { groups.state.value.workerGroups!!.workerGroups.any { it.name == "Attic" } }
    }

    @Test
    fun renameGroup() {
        // Group written straight into the pool, then UpdateWorkerGroups reloads the dialog's list
        // so it appears.
        pool.write { account.groups.add(PoolState.Group().apply { id = "801"; coinId = 1; name = "Shed" }) }
        groups.handleUiEvent(WorkerGroupsUiEvent.UpdateWorkerGroups)
        groups.handleUiEvent(WorkerGroupsUiEvent.OnChangeEditGroupDialogVisible(true, WorkerGroup("801", "Shed")))
        waitText(str(R.string.workers_group_edit_group_title))
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("Barn")
        compose.onNodeWithText(str(R.string.change)).performClick()
        // Same id with the new name, so it was renamed rather than recreated.
        waitFor { group("Barn")?.id == "801" && !groups.state.value.editGroupDialogVisible }
        waitFor { groups.state.value.workerGroups!!.workerGroups.any { it.name == "Barn" } }
    }

    @Test
    fun deleteGroupReloadsTheList() {
        // Waits for the list to hold the new group before opening the delete dialog for it.
        pool.write { account.groups.add(PoolState.Group().apply { id = "802"; coinId = 1; name = "Cellar" }) }
        groups.handleUiEvent(WorkerGroupsUiEvent.UpdateWorkerGroups)
        waitFor { groups.state.value.workerGroups?.workerGroups?.any { it.name == "Cellar" } == true }
        groups.handleUiEvent(WorkerGroupsUiEvent.OnChangeDeleteGroupDialogVisible(true, WorkerGroup("802", "Cellar")))
        waitText("Delete the group Cellar?")
        compose.onNodeWithText(str(R.string.delete)).performClick()
        waitFor { groups.state.value.workerGroups!!.workerGroups.none { it.name == "Cellar" } }
        // The group must be gone from the pool as well as from the list.
        assertEquals(null, group("Cellar"))
        assertFalse(groups.state.value.deleteGroupDialogVisible)
    }

    @Test
    fun moveWorkerToAGroup() {
        // What the swiped worker's edit action sends.
        groups.handleUiEvent(WorkerGroupsUiEvent.OnChangeGroupsDialogState(WorkerDialogState.ShowSelectGroup))
        // Opens the group choice for the worker named "backup-a".
        workers.handleUiEvent(WorkersUiEvent.OnChangeEditWorkerDialogVisible(workers.state.value.workers!!.items.first { it.name == "backup-a" }))
        waitText(str(R.string.workers_select_group_title))
        // The count before the move, so the wait below can show that the list reloaded afterwards.
        val loads = requests("workers?").size
        compose.onNodeWithText("Rack A").performClick()
        // Group id "1" is "Rack A".
        waitFor { pool.read { account.workers.first { it.id == 104 }.groupId } == "1" }
        assertEquals(WorkerDialogState.HideSelectGroups, groups.state.value.groupsDialogState)
        waitFor { requests("workers?").size > loads }
        // Puts worker 104 back without a group.
        pool.write { account.workers.first { it.id == 104 }.groupId = null }
    }
}
