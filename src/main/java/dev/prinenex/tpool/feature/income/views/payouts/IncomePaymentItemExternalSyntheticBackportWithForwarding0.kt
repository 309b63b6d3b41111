/*
 * Declares one empty class with no members, constructor parameters or behaviour.
 */
package dev.prinenex.tpool.feature.income.views.payouts

class IncomePaymentItemExternalSyntheticBackportWithForwarding0
