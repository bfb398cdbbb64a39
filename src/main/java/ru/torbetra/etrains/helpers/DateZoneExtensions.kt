package ru.torbetra.etrains.helpers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * "yyyy-MM-dd" read as midnight in the given time zone (a blank zone is the device's); text that
 * can't be parsed gives the current moment, as [asDate] does.
 */
fun String.asDate(timeZone: String): Date = try {
    SimpleDateFormat(DateHelper.DATE_FORMAT_FACTUAL, Locale.getDefault()).apply {
        if (timeZone.isNotBlank()) this.timeZone = TimeZone.getTimeZone(timeZone)
    }.parse(this) ?: Date()
} catch (e: ParseException) {
    Date()
}
