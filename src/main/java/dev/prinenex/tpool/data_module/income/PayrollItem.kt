/*
 * Non-null payroll record carrying hash rate and unit output; only date stays nullable.
 */
package dev.prinenex.tpool.data_module.income

import java.math.BigDecimal

data class PayrollItem(
    val id: Int = 0,
    val amount: BigDecimal = BigDecimal.ZERO,
    val date: Long? = null,
    val hashRate: BigDecimal = BigDecimal.ZERO,
    val unitOutput: BigDecimal = BigDecimal.ZERO,
)
