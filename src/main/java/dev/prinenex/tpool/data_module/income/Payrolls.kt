/*
 * Holds a page of payroll items; defaults describe an empty first page of ten.
 */
package dev.prinenex.tpool.data_module.income

data class Payrolls(
    val limit: Int = 10,
    val page: Int = 1,
    val total: Int = 0,
    val items: List<PayrollItem> = emptyList()
)
