/*
 * Four fixed worker status choices, with All alongside the three specific states.
 */
package dev.prinenex.tpool.data_module.workers

enum class WorkerStatus {
	All, Online, Offline, Dead
}
