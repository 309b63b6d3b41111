/*
 * Defines the two income tabs, Payrolls and Payouts, each pairing a drawable icon with a string
 * label resource.
 */
package dev.prinenex.tpool.data_module.income

import androidx.annotation.StringRes
import dev.prinenex.tpool.res_module.R

enum class IncomeTab(val iconResId: Int, @param:StringRes val stringRes: Int) {
    Payrolls(iconResId = R.drawable.ic_payrolls, stringRes = R.string.income_tab_payrolls),
    Payouts(iconResId = R.drawable.ic_payments, stringRes = R.string.income_tab_payouts),
}
