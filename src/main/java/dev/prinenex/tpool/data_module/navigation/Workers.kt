/*
 * Serializable wrapper whose only field is a single WorkerStatus value.
 */
package dev.prinenex.tpool.data_module.navigation

import dev.prinenex.tpool.data_module.workers.WorkerStatus
import kotlinx.serialization.Serializable

@Serializable
data class Workers(val workerStatus: WorkerStatus)
