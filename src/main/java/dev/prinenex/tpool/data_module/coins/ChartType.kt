/*
 * Lists the three time granularities a chart can use: minutes, hours and days.
 */
package dev.prinenex.tpool.data_module.coins

enum class ChartType {
    Minutes,
    Hours,
    Days
}
