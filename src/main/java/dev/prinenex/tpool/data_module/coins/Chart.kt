/*
 * Chart data split into accepted and rejected point lists, each empty by default.
 */
package dev.prinenex.tpool.data_module.coins

data class Chart(
    val accepted: List<ChartPosition> = listOf(),
    val rejected: List<ChartPosition> = listOf()
)
