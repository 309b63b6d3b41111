/*
 * Formats a date using a DateFormat pattern and the default locale.
 */
package dev.prinenex.tpool.ui.common.extension

import java.text.SimpleDateFormat
import java.util.Date

fun Date.dateToString(dateFormat: DateFormat): String{
    return SimpleDateFormat(dateFormat.format).format(this)
}
