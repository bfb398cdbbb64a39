package ru.torbetra.foundation.formatters

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoField
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import ru.torbetra.foundation.solution.provider.LocaleProvider

/**
 * Formatter for date as day and abbreviated month, optionally followed by the short day of week
 * (the day of week is added when withDayOfWeek is true)
 */
internal class ThreeLetterMonthDateFormatter(
    private val localeProvider: LocaleProvider
) {
    companion object {
        private const val LANGUAGE_RU = ""
        private const val DAY_TO_MONTH_SEPARATOR = '\u00A0' // non-breaking space
        private val cachedFormatters = ConcurrentHashMap<Pair<Locale, Boolean>, DateTimeFormatter>()
        private fun getFormatter(locale: Locale, showDayOfWeek: Boolean): DateTimeFormatter {
            return cachedFormatters.getOrPutCompat(locale to showDayOfWeek) {
                val monthStyle = if (locale.language == LANGUAGE_RU) TextStyle.FULL else TextStyle.SHORT
                val builder = DateTimeFormatterBuilder()
                    .appendValue(ChronoField.DAY_OF_MONTH, 1, 2, SignStyle.NEVER)
                    .appendLiteral(DAY_TO_MONTH_SEPARATOR)
                    .appendText(ChronoField.MONTH_OF_YEAR, monthStyle)
                    .apply {
                        if (showDayOfWeek) {
                            appendLiteral(", ").appendText(ChronoField.DAY_OF_WEEK, TextStyle.SHORT)
                        }
                    }
                builder.toFormatter(locale)
            }
        }

        private inline fun <K, V> ConcurrentMap<K, V>.getOrPutCompat(key: K, defaultValue: () -> V): V {
            var value = get(key)
            return if (value == null) {
                value = defaultValue()
                putIfAbsent(key, value) ?: value
            } else {
                value
            }
        }
    }

    private fun transformMonthForRuLocale(dateTimeString: String): String {
        val monthShort = dateTimeString.split(DAY_TO_MONTH_SEPARATOR)[1].split(',').first()
        return dateTimeString.replace(monthShort, if (monthShort.length == 4) monthShort else monthShort.take(3))
    }

    /**
     * Formats date in lower case, e.g. "4 jun" or "4 jun, sun" (the day of week is added when [withDayOfWeek] is true)
     */
    fun format(localDate: LocalDate, withDayOfWeek: Boolean): String {
        val locale = localeProvider.locale
        val dateString = getFormatter(locale, withDayOfWeek).format(localDate).lowercase()
        return if (locale.language == LANGUAGE_RU) transformMonthForRuLocale(dateString) else dateString
    }

    /**
     * Formats date in lower case, e.g. "4 jun" or "4 jun, sun" (the day of week is added when [withDayOfWeek] is true)
     */
    fun format(zonedDateTime: ZonedDateTime, withDayOfWeek: Boolean): String {
        return format(zonedDateTime.toLocalDate(), withDayOfWeek)
    }
}
