package ru.torbetra.kite.calendar

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Calendar arithmetic of the kite calendar. All dates are held as the UTC midnight of the day, so
 * a day's millis are `month.startUtcTimeMillis + (day - 1) * 86400000`.
 */
class CalendarModel(val locale: Locale) {

    /** 1 = Monday .. 7 = Sunday, as the locale starts its week. */
    val firstDayOfWeek: Int = WeekFields.of(locale).firstDayOfWeek.value

    /** (full, short) names of the days, Monday first. */
    val weekdayNames: List<Pair<String, String>> = DayOfWeek.values().map {
        it.getDisplayName(TextStyle.FULL, locale) to it.getDisplayName(TextStyle.SHORT, locale)
    }

    /** Today as the device's zone sees it. */
    val today: CalendarDate
        get() = LocalDate.now(ZoneId.systemDefault()).toCalendarDate()

    /** The date of the given millis, with the time of day dropped. */
    fun getCanonicalDate(timeInMillis: Long): CalendarDate =
        Instant.ofEpochMilli(timeInMillis).atZone(ZoneOffset.UTC).toLocalDate().toCalendarDate()

    fun getMonth(timeInMillis: Long): CalendarMonth =
        getMonth(Instant.ofEpochMilli(timeInMillis).atZone(ZoneOffset.UTC).toLocalDate().withDayOfMonth(1))

    /** [month] runs 1..12. */
    fun getMonth(year: Int, month: Int): CalendarMonth = getMonth(LocalDate.of(year, month, 1))

    fun plusMonths(from: CalendarMonth, addedMonthsCount: Int): CalendarMonth =
        getMonth(LocalDate.of(from.year, from.month, 1).plusMonths(addedMonthsCount.toLong()))

    private fun getMonth(firstDayOfMonth: LocalDate): CalendarMonth {
        val difference = (firstDayOfMonth.dayOfWeek.value - firstDayOfWeek + 7) % 7
        return CalendarMonth(
            year = firstDayOfMonth.year,
            month = firstDayOfMonth.monthValue,
            numberOfDays = firstDayOfMonth.lengthOfMonth(),
            daysFromStartOfWeekToFirstOfMonth = difference,
            startUtcTimeMillis = firstDayOfMonth.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
            firstDayOfWeek = firstDayOfWeek,
        )
    }

    private fun LocalDate.toCalendarDate() = CalendarDate(
        year = year,
        month = monthValue,
        dayOfMonth = dayOfMonth,
        utcTimeMillis = atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
    )
}

data class CalendarDate(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val utcTimeMillis: Long,
)

/**
 * One month of the grid: [daysFromStartOfWeekToFirstOfMonth] blank cells come before day 1.
 */
data class CalendarMonth(
    val year: Int,
    val month: Int,
    val numberOfDays: Int,
    val daysFromStartOfWeekToFirstOfMonth: Int,
    val startUtcTimeMillis: Long,
    val firstDayOfWeek: Int,
) {
    val endUtcTimeMillis: Long = startUtcTimeMillis + numberOfDays * 86400000L - 1

    /** Position of this month in a list that starts with January of [years].first. */
    fun indexIn(years: IntRange): Int = (year - years.first) * 12 + month - 1
}

/** Which days and years the user may pick; everything is selectable unless overridden. */
interface CalendarSelectableDates {
    fun isSelectableDate(utcTimeMillis: Long): Boolean = true

    fun isSelectableYear(year: Int): Boolean = true
}
