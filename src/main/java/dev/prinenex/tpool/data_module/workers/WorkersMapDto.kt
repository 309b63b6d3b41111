/*
 * Converts the nullable Gson DTOs into domain objects, replacing each null with zero, an empty
 * string, an empty list or a default-constructed object. Outer converters call the inner ones: a
 * workers page maps its items and summary, each item maps its group, and a groups page maps each
 * group entry. A missing list becomes an empty list rather than null.
 */
package dev.prinenex.tpool.data_module.workers

import java.math.BigDecimal

val WorkersDto.toData: Workers
    get() {
        return Workers(
            limit = limit ?: 0,
            page = page ?: 0,
            total = total ?: 0,
            items = items?.map { it.toData } ?: emptyList(),
            summary = summary?.toData ?: Summary()
        )
    }

/**
 * A worker with no lastBeat reads as 0L, and a missing hash rate reads as BigDecimal.ZERO.
 */
val WorkersItemDto.toData: WorkerItem
    get() {
        return WorkerItem(
            id = id ?: 0,
            name = name ?: "",
            hashRateMinutes = hashRateMinutes ?: BigDecimal.ZERO,
            hashRateHours = hashRateHours ?: BigDecimal.ZERO,
            hashRateDays = hashRateDays ?: BigDecimal.ZERO,
            rejectPercentMinutes = rejectPercentMinutes ?: 0f,
            rejectPercentHours = rejectPercentHours ?: 0f,
            rejectPercentDays = rejectPercentDays ?: 0f,
            rejectPercent = rejectPercent ?: 0f,
            lastBeat = lastBeat ?: 0L,
            status = status ?: "",
            group = group?.toData ?: WorkersItemGroup()
        )
    }

val WorkersItemGroupDto.toData: WorkersItemGroup
    get() {
        return WorkersItemGroup(
            id = id ?: "",
            name = name ?: ""
        )
    }

val SummaryDto.toData: Summary
    get() {
        return Summary(
            all = all ?: 0,
            dead = dead ?: 0,
            offline = offline ?: 0,
            online = online ?: 0
        )
    }

/**
 * The DTO's list is named workers, but it fills the domain object's workerGroups.
 */
val WorkerGroupsDto.toData: WorkerGroups
    get() {
        return WorkerGroups(
            limit = limit ?: 0,
            page = page ?: 0,
            total = total ?: 0,
            workerGroups = workers?.map { it.toData } ?: emptyList()
        )
    }

val WorkerGroupDto.toData: WorkerGroup
    get() {
        return WorkerGroup(
            groupId = groupId ?: "",
            name = name ?: "",
            workersCount = workersCount ?: 0
        )
    }
