/*
 * Converts the nullable payroll and payout DTOs parsed by Gson into non-null domain models. Each
 * missing number becomes 0 or BigDecimal.ZERO and each missing string becomes empty, while date
 * stays nullable. The page mappers reuse the item mappers on every list element.
 */
package dev.prinenex.tpool.data_module.income

import java.math.BigDecimal

val PayrollItemDto.toData: PayrollItem
    get() {
        return PayrollItem(
            id = id ?: 0,
            amount = amount ?: BigDecimal.ZERO,
            date = date,
            hashRate = hashRate ?: BigDecimal.ZERO,
            unitOutput = unitOutput ?: BigDecimal.ZERO,
        )
    }

val PayoutItemDto.toData: PayoutItem
    get() {
        return PayoutItem(
            id = id ?: 0,
            amount = amount ?: BigDecimal.ZERO,
            date = date,
            address = address ?: "",
            tx = tx ?: "",
            txUrl = txUrl ?: "",
        )
    }

val PayrollsDto.toData: Payrolls
    get() {
        // A missing limit or page becomes 0 here, not the domain defaults of 10 and 1, and a null
        // items list becomes empty.
        return Payrolls(
            limit = limit ?: 0,
            page = page ?: 0,
            total = total ?: 0,
            items = items?.map { it.toData } ?: listOf()
        )
    }

val PayoutsDto.toData: Payouts
    get() {
        return Payouts(
            limit = limit ?: 0,
            page = page ?: 0,
            total = total ?: 0,
            items = items?.map { it.toData } ?: listOf()
        )
    }
