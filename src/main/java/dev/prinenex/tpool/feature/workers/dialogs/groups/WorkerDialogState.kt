/*
 * Four dialog states, each naming show or hide for groups or group selection.
 */
package dev.prinenex.tpool.feature.workers.dialogs.groups

enum class WorkerDialogState {
    HideGroups,
    ShowGroups,
    HideSelectGroups,
    ShowSelectGroup
}
