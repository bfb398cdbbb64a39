package ru.torbetra.etrains.helpers

import android.content.Context
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteStationNewResponse
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val DATE_FORMAT_DAY_MONTH_YEAR = "yyyy-MM-dd"
/**
 * These are milliseconds: HOUR = 3,600,000, DAY = 86,400,000 and WEEK = 604,800,000. All of them
 * fit in an Int.
 */
private const val HOUR = 1000 * 60 * 60
private const val DAY = HOUR * 24
private const val WEEK = DAY * 7

fun Long.asLastUpdateTime(context: Context): String {
    // This is the time elapsed since the receiver's timestamp. A future timestamp gives a negative
    // value and takes the first branch.
    val currentTime = System.currentTimeMillis() - this
    return when {
        currentTime < HOUR -> String.format(context.getString(R.string.hour), asTime())
        // The comparisons are strict, so an elapsed time of exactly HOUR, DAY or WEEK falls
        // through to the empty string.
        currentTime > HOUR && currentTime < DAY -> context.getString(R.string.update_day)
        currentTime > DAY && currentTime < WEEK -> context.getString(R.string.update_week)
        currentTime > WEEK -> context.getString(R.string.update_unknown)
        else -> ""
    }
}

// The name of the last station with a matching code, or an empty string
fun Int.asStationName(stations: List<RouteStationNewResponse>): String {
    var name = ""
    stations.filter { it.code == this }.forEach { name = it.name }
    return name
}

fun Date.asStringWithPattern(): String =
    SimpleDateFormat(DATE_FORMAT_DAY_MONTH_YEAR, Locale.getDefault()).format(this)

/**
 * names must hold at least three forms. For example, 1, 21 and 101 take names[0], but 11 does not.
 * 2–4 and 22–24 take names[1], but 12–14 do not. Negative values have negative remainders and
 * always get names[2].
 */
fun declineNouns(value: Int, names: Array<String>): String {
    val lastDigit = value % 10
    val lastTwoDigits = value % 100
    return when {
        lastDigit == 1 && lastTwoDigits != 11 -> names[0]
        lastDigit in 2..4 && !(lastTwoDigits in 12..14) -> names[1]
        else -> names[2]
    }
}

fun String.isEmptyOrDefault(default: String) = isEmpty() || this == default

/**
 * Formatting a numeric String into a price with Russian separators
 * For example: String price = "1699.52" becomes "1 699,52"
 * Uses thin space char (U+2009) as grouping separator
 * @return String, or the original String if it can't be parsed
 */
fun String.formatPrice(): String {
    // The pattern always prints two decimals, so "5" becomes "5,00".
    val formatter = DecimalFormat("#,##0.00")
    val symbols = DecimalFormatSymbols(Locale("ru", "RU")).apply {
        decimalSeparator = ','
        groupingSeparator = 0x002009.toChar()
    }

    formatter.decimalFormatSymbols = symbols

    return try {
        formatter.format(this.toDouble())
    } catch (ex: Exception) {
        this
    }
}

fun Double.round(): String {
    // This rounds up to one decimal and drops a trailing zero: 1.21 gives "1.3", -1.29 gives
    // "-1.2" and 2.0 gives "2". The separator follows the default locale.
    val df = DecimalFormat("#.#").apply {
        roundingMode = RoundingMode.CEILING
    }
    return df.format(this)
}
