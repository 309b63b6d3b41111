/*
 * Converts nullable network DTOs into the non-null coin, chart, stratum and calculator models.
 * Each null field gets a fixed default: 0 or 0f, BigDecimal.ZERO or BigInteger.ZERO, an empty
 * string, "0" for gift amounts, or an empty list. Nested lists are converted element by element
 * through their own toData properties. Each of these is a computed extension property, so every
 * read builds a new object.
 */
package dev.prinenex.tpool.data_module.coins

import java.math.BigDecimal
import java.math.BigInteger

/**
 * Gift entries are converted by CoinDetailGiftDto.toData. A null gift list becomes an empty list,
 * so the model's list is never null.
 */
val CoinDetailDto.toData: CoinDetail
    get() = CoinDetail(
        coinId = coinId ?: 0,
        coinName = coinName ?: "",
        profitTotal = profitTotal ?: BigDecimal.ZERO,
        paymentTotal = paymentTotal ?: BigDecimal.ZERO,
        balance = balance ?: BigDecimal.ZERO,
        fiatBalance = fiatBalance ?: 0f,
        imageUrl = imageUrl ?: "",
        lastBeat = lastBeat ?: BigDecimal.ZERO,
        totalFiatBalance = totalFiatBalance ?: 0f,
        hashRateMinutes = hashRateMinutes ?: BigDecimal.ZERO,
        hashRateHours = hashRateHours ?: BigDecimal.ZERO,
        hashRateDays = hashRateDays ?: BigDecimal.ZERO,
        rejectPercentMinutes = rejectPercentMinutes ?: 0f,
        rejectPercentHours = rejectPercentHours ?: 0f,
        rejectPercentDays = rejectPercentDays ?: 0f,
        discount = discount ?: 0,
        gifts = gifts?.map { it.toData } ?: emptyList()
    )

/**
 * Gift amounts stay strings, and a missing one becomes the text "0" rather than a number. This
 * matches the String fields of GiftCoinDetail.
 */
val CoinDetailGiftDto.toData: GiftCoinDetail
    get() = GiftCoinDetail(
        coinId = coinId ?: 0,
        coinName = coinName ?: "",
        profitTotal = profitTotal ?: "0",
        paymentTotal = paymentTotal ?: "0",
        balance = balance ?: "0",
        fiatBalance = fiatBalance ?: 0f,
        imageUrl = imageUrl ?: ""
    )

/**
 * Pool and network hash rates and difficulty default to BigInteger.ZERO, while price is a
 * BigDecimal.
 */
val BalanceCoinDto.toData: BalanceCoin
    get() = BalanceCoin(
        coinId = coinId ?: 0,
        coinName = coinName ?: "",
        pool = pool ?: "",
        poolHashRate = poolHashRate ?: BigInteger.ZERO,
        networkHashRate = networkHashRate ?: BigInteger.ZERO,
        networkDifficulty = networkDifficulty ?: BigInteger.ZERO,
        price = price ?: BigDecimal.ZERO,
        minersOnline = minersOnline ?: 0,
        fee = fee ?: 0f,
        method = method ?: "",
        workersOnline = workersOnline ?: 0,
        currency = currency ?: ""
    )

/**
 * A missing accepted or rejected series becomes an empty list. Each point in a series goes through
 * ChartPositionDto.toData.
 */
val ChartDto.toData: Chart
    get() = Chart(
        accepted = accepted?.map { it.toData } ?: emptyList(),
        rejected = rejected?.map { it.toData } ?: emptyList()
    )

val ChartPositionDto.toData: ChartPosition
    get() = ChartPosition(
        percent = percent ?: 0f,
        x = x ?: 0L,
        y = y ?: BigDecimal.ZERO
    )

val StratumDto.toData: Stratum
    get() = Stratum(
        coin = coin ?: "",
        name = name ?: "",
        imageUrl = imageUrl ?: "",
        locations = locations?.map { it.toData } ?: emptyList(),
        gifts = gifts?.map { it.toData } ?: emptyList()
    )

val StratumGiftsDto.toData: StratumGifts
    get() = StratumGifts(
        coin = coin ?: "",
        name = name ?: "",
        imageUrl = imageUrl ?: ""
    )

/**
 * Regions are converted one by one, but the stratums list is passed on as it is, without mapping
 * its elements.
 */
val StratumLocationDto.toData: StratumLocation
    get() = StratumLocation(
        name = name ?: "",
        imageUrl = imageUrl ?: "",
        regions = regions?.map { it.toData } ?: emptyList(),
        stratums = stratums ?: emptyList()
    )

val StratumRegionDto.toData: StratumRegion
    get() = StratumRegion(
        name = name ?: "",
        imageUrl = imageUrl ?: "",
        stratums = stratums ?: emptyList()
    )

val CalculatorCoinDto.toData: CalculatorCoin
    get() = CalculatorCoin(
        coinId = id ?: 0,
        coinName = name ?: "",
        imageUrl = imageUrl ?: "",
        unit = unit ?: "",
        profit = profit ?: BigDecimal.ZERO,
        fiatProfit = fiatProfit ?: BigDecimal.ZERO,
        gifts = gifts?.map { it.toData } ?: emptyList()
    )

/**
 * Copies a converted CalculatorCoin into the gift form and drops its gifts list. No defaults are
 * needed here because every source field is already non-null.
 */
val CalculatorCoin.toCalculatorGiftCoin: CalculatorGiftCoin
    get() = CalculatorGiftCoin(
        id = coinId,
        name = coinName,
        imageUrl = imageUrl,
        unit = unit,
        profit = profit,
        fiatProfit = fiatProfit
    )

val CalculatorGiftCoinDto.toData: CalculatorGiftCoin
    get() = CalculatorGiftCoin(
        id = id ?: 0,
        name = name ?: "",
        imageUrl = imageUrl ?: "",
        unit = unit ?: "",
        profit = profit ?: BigDecimal.ZERO,
        fiatProfit = fiatProfit ?: BigDecimal.ZERO
    )
