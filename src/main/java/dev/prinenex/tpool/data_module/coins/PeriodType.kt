/*
 * Selectable periods, where each one carries its length in days.
 */
package dev.prinenex.tpool.data_module.coins

enum class PeriodType(val countDays: Int) {
    Day(1),
    Week(7),
    Month(30)
}
