/*
 * Holds a nullable count, so an absent value arrives as null.
 */
package dev.prinenex.tpool.data_module.notification

class CountDto(
    val count: Int?,
)
