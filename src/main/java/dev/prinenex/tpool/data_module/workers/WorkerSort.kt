/*
 * Sort choices for worker lists; each holds a "field:direction" string, except Empty, which holds
 * null.
 */
package dev.prinenex.tpool.data_module.workers

enum class WorkerSort(val value: String?) {
	Empty(null),
	NameAsc("name:asc"),
	NameDesc("name:desc"),
	LastActivity("lastBeat:asc"),
	HashRate("hashRateMinutes:asc")
}
