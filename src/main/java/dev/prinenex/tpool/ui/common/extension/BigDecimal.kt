/*
 * Formats a nullable hash-rate value as a short string with a unit from H/s to EH/s. It rounds the
 * value to a whole number and picks the unit from how many digits that number has; null gives an
 * empty string.
 */
package dev.prinenex.tpool.ui.common.extension

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

fun BigDecimal?.toDecimalPrefixString(): String {
    return if (this != null) {
        val prefix = arrayOf("H/s", "KH/s", "MH/s", "GH/s", "TH/s", "PH/s", "EH/s")
        val newValue = setScale(0, RoundingMode.HALF_UP)

        val precision = newValue.precision()

        // sizeWord is the digit count divided by three, rounded up, and it selects the unit. For
        // example, 1234567 has 7 digits, so it falls into 3 groups and MH/s is used.
        var sizeWord = (precision / 3)

        if (newValue.precision() % 3 > 0) sizeWord++

        when {
            this == BigDecimal.ZERO -> {
                "0"
            }
            sizeWord > 1 -> {
                // The division leaves one group of three digits before the point, and the int
                // arithmetic keeps two decimals, truncated. For 1234567 the divisor is 1000, so
                // the result is 1234.57, then 123, then "1.23 MH/s".
                val count = (BigInteger("1000").pow(sizeWord - 2))

                val resOfDiv = newValue.divide(BigDecimal(count), 2, RoundingMode.HALF_UP)

                (resOfDiv.toInt() / 10 / 100f).toString() + " " + prefix[sizeWord - 1]
            }
            // Numbers under 1000 are shown in KH/s, so 500 becomes "0.5 KH/s".
            sizeWord == 1 -> {
                (newValue.toInt() / 10 / 100f).toString() + " " + prefix[sizeWord]
            }
            else -> {
                "${this} ${prefix[sizeWord]}"
            }
        }
    } else {
        ""
    }
}
