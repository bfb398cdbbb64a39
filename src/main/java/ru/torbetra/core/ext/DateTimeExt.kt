/*
 * Works with epoch-millisecond timestamps through java.util.Calendar: counts calendar days between
 * two instants, builds a Calendar in a named zone, and turns a Date into a seconds string for the
 * Moscow midnight of its device-local date.
 */
package ru.torbetra.core.ext

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs

/**
 * Возвращает количество дней между двумя timestamp
 * @deprecated Лучше использовать Period.between
 */
@Deprecated("Лучше использовать Period.between")
fun daysBetween(day1: Long, day2: Long): Int {
    var calendar1 = Calendar.getInstance().apply {
        this.timeInMillis = day1
    }
    var calendar2 = Calendar.getInstance().apply {
        this.timeInMillis = day2
    }

    // Within one year the answer is the difference of day-of-year numbers, so time of day is
    // ignored.
    if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)) {
        return abs(calendar1.get(Calendar.DAY_OF_YEAR) - calendar2.get(Calendar.DAY_OF_YEAR))
    }
    if (calendar2.get(Calendar.YEAR) > calendar1.get(Calendar.YEAR)) {
        // Swaps so calendar1 always holds the later year.
        calendar1 = calendar2.also { calendar2 = calendar1 }
    }
    var dayOfYears = 0
    // Read before the loop, because stepping years back can change it.
    val day1InYear = calendar1.get(Calendar.DAY_OF_YEAR)
    while (calendar1.get(Calendar.YEAR) > calendar2.get(Calendar.YEAR)) {
        calendar1.add(Calendar.YEAR, -1)
        dayOfYears += calendar1.getActualMaximum(Calendar.DAY_OF_YEAR)
    }
    // Example: 2024-01-01 against 2023-12-31 gives 365 - 365 + 1 = 1.
    return dayOfYears - calendar2.get(Calendar.DAY_OF_YEAR) + day1InYear
}

/**
 * Получить Calendar с учетом таймзоны
 * @deprecated Лучше использовать ZonedDateTime
 */
@Deprecated("Лучше исползовать ZonedDateTime")
fun getCalendarWithTimezone(timestamp: Long, timezone: String): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp
    // TimeZone.getTimeZone understands custom ids such as "GMT+3" but not "UTC+3", and falls back
    // to GMT on an unknown id.
    val timeZoneWithoutUtcTime = timezone.replace("UTC", "GMT", ignoreCase = true)
    val timeZone = TimeZone.getTimeZone(timeZoneWithoutUtcTime)
    calendar.timeZone = timeZone
    return calendar
}

fun Date.getCorrectedTimestamp(): String {
    val timeCalendar: Calendar = Calendar.getInstance()
    timeCalendar.time = this
    timeCalendar.set(Calendar.HOUR, 0)
    timeCalendar.set(Calendar.HOUR_OF_DAY, 0)
    timeCalendar.set(Calendar.MINUTE, 0)
    timeCalendar.set(Calendar.SECOND, 0)
    timeCalendar.set(Calendar.MILLISECOND, 0)
    // With the device at raw offset 0, local midnight minus Moscow's three hours gives 21:00 UTC,
    // which is Moscow midnight.
    timeCalendar.timeInMillis = timeCalendar.timeInMillis + timeCalendar.timeZone.rawOffset - TimeZone.getTimeZone("Europe/Moscow").rawOffset
    return (timeCalendar.timeInMillis / 1000).toString()
}
