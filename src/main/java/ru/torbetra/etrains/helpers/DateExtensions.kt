package ru.torbetra.etrains.helpers

import android.content.res.Resources
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.torbetra.etrains.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date helpers of the schedule: request dates are "yyyy-MM-dd", times "HH:mm", and the rail day
 * (RZD) starts at [DateHelper.RZD_FIRST_HOUR], so 02:30 still belongs to the previous day.
 */
private const val EMPTY_STRING = ""
private const val SECONDS_IN_HOUR = 3600

private fun dateFormat(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

/** "yyyy-MM-dd" to a date at midnight; text that can't be parsed gives the current moment. */
fun String.asDate(): Date = try {
    dateFormat(DateHelper.DATE_FORMAT_FACTUAL).parse(this) ?: Date()
} catch (e: ParseException) {
    Date()
}

@JvmName("asDateOf")
fun asDate(date: String): Date = date.asDate()

/** Only the date part is read, so "2024-05-01T10:00" and "2024-05-01" give the same day. */
fun asDateWithoutTime(date: String): Date = date.take(DateHelper.DATE_FORMAT_FACTUAL.length).asDate()

/** Date as "yyyy-MM-dd", the form the schedule requests take. */
fun Date.asString(): String = dateFormat(DateHelper.DATE_FORMAT_FACTUAL).format(this)

/**
 * "HH:mm" in the device's zone: trip times keep the timetable's wall time there (see [DateHelper.stringToDate] and
 * [DateHelper.timeToString]), so [timeZone], the timetable's zone, takes no part.
 */
fun Date.asTimeString(timeZone: String = EMPTY_STRING): String = dateFormat(DateHelper.TIME_FORMAT).format(this)

/** "HH:mm" (or "HH:mm:ss") as a time on the epoch day; bad text gives the current moment. */
fun String.asTime(): Date = try {
    dateFormat(DateHelper.TIME_FORMAT).parse(this) ?: Date()
} catch (e: ParseException) {
    Date()
}

/** Epoch millis as "HH:mm". */
fun Long.asTime(): String = Date(this).asTimeString()

fun String.asTimeWithDayOffset(dayOffset: Int): Date =
    Calendar.getInstance().apply {
        time = asTime()
        add(Calendar.DAY_OF_MONTH, dayOffset)
    }.time

/** Day of week of a "yyyy-MM-dd" date as a [DaysOfWeek] name ("Mon" … "Sun"). */
fun String.asDayOfWeek(): String = LocalDate.fromDateFields(asDate()).dayOfWeek.asDayOfWeek()

@JvmName("asDayOfWeekOf")
fun asDayOfWeek(date: String): String = date.asDayOfWeek()

/** ISO day number (1 = Monday … 7 = Sunday) as a [DaysOfWeek] name. */
fun Int.asDayOfWeek(): String = DaysOfWeek.values()[(this - 1).coerceIn(0, DaysOfWeek.values().size - 1)].name

@JvmName("asDayOfWeekOf")
fun asDayOfWeek(day: Int): String = day.asDayOfWeek()

/** ISO day number (1 = Monday … 7 = Sunday) of a "yyyy-MM-dd" date. */
fun String.asDayOfWeekInt(): Int = LocalDate.fromDateFields(asDate()).dayOfWeek

fun Long.asLocalDateTime(): LocalDateTime = LocalDateTime(this)

/** Epoch millis as the rail day "yyyy-MM-dd". */
fun Long.asDateWithRzdHoursCount(): String =
    Calendar.getInstance().apply {
        timeInMillis = this@asDateWithRzdHoursCount
        checkFirstHours()
    }.time.asString()

/** Before the rail day starts the calendar moves back one day. */
fun Calendar.checkFirstHours() {
    if (get(Calendar.HOUR_OF_DAY) < DateHelper.RZD_FIRST_HOUR) add(Calendar.DAY_OF_MONTH, -1)
}

@JvmName("checkFirstHoursOf")
fun checkFirstHours(calendar: Calendar) = calendar.checkFirstHours()

/** Today's rail day plus [days], at midnight. */
fun getRzdDate(days: Int = 0): Date =
    Calendar.getInstance().apply {
        checkFirstHours()
        add(Calendar.DAY_OF_MONTH, days)
    }.time.trimmed()

/** The same moment with the time of day cut to midnight. */
fun Date.trimmed(): Date =
    Calendar.getInstance().apply {
        time = this@trimmed
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

/** Calendar days from [from] to [to]; negative when [to] is earlier. */
fun getDaysBetweenDates(from: Date, to: Date): Int =
    Math.round((to.trimmed().time - from.trimmed().time).toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()

/** Whole minutes from [from] to [to]; negative when [to] is earlier. */
fun getMinutesBetweenDates(from: Date, to: Date): Int =
    ((to.time / DateHelper.MILLIS_IN_SECOND - from.time / DateHelper.MILLIS_IN_SECOND) / DateHelper.SECOND_IN_MINUTE).toInt()

/** "H:mm" as minutes: "07:45" gives 465. */
fun String.getTime(): Int {
    val parts = split(":")
    return parts[0].trim().toInt() * DateHelper.SECOND_IN_MINUTE + parts[1].trim().toInt()
}

@JvmName("getTimeOf")
fun getTime(time: String): Int = time.getTime()

/** Minutes as "2 ч 5 мин", declined by the duration arrays. */
fun Resources.getDurationString(minutes: Int): String {
    val hours = minutes / DateHelper.SECOND_IN_MINUTE
    val rest = minutes % DateHelper.SECOND_IN_MINUTE
    return when {
        hours == 0 -> String.format(declineNouns(rest, getStringArray(R.array.minutesDuration)), rest)
        rest == 0 -> String.format(declineNouns(hours, getStringArray(R.array.hoursDuration)), hours)
        else -> String.format(declineNouns(hours, getStringArray(R.array.hoursDurationShort)), hours) + " " +
            String.format(declineNouns(rest, getStringArray(R.array.minutesDurationShort)), rest)
    }
}

@JvmName("getDurationStringOf")
fun getDurationString(resources: Resources, minutes: Int): String = resources.getDurationString(minutes)

/** Seconds past midnight as "HH:mm": 28800 gives "08:00". */
fun Int.secondsToDate(): String = String.format(
    Locale.getDefault(), "%02d:%02d", this / SECONDS_IN_HOUR % 24, this / DateHelper.SECOND_IN_MINUTE % DateHelper.SECOND_IN_MINUTE
)

/** A duration in seconds as "1 ч 20 мин", or "20 мин" under an hour. */
fun Int.secondsToDateString(): String {
    val hours = this / SECONDS_IN_HOUR
    val minutes = this % SECONDS_IN_HOUR / DateHelper.SECOND_IN_MINUTE
    return if (hours > 0) "$hours ч $minutes мин" else "$minutes мин"
}

/** Time of day of this date in seconds past midnight. */
fun Date.secondsPastMidnight(): Int =
    Calendar.getInstance().let {
        it.time = this
        it.get(Calendar.HOUR_OF_DAY) * SECONDS_IN_HOUR + it.get(Calendar.MINUTE) * DateHelper.SECOND_IN_MINUTE + it.get(Calendar.SECOND)
    }

fun Date?.isSameDays(other: Date?): Boolean {
    if (this == null || other == null) return false
    return trimmed() == other.trimmed()
}

/** True when the date falls on the current rail day. */
fun Date.isTodayDate(): Boolean = isSameDays(getRzdDate())

@JvmName("isTodayDateOf")
fun isTodayDate(date: Date): Boolean = date.isTodayDate()

fun Date.isTomorrowDate(): Boolean = isSameDays(getRzdDate(1))

/** True when the date falls on the current rail day; null is never today. */
fun Date?.isTodayDateWithRzd(): Boolean = this?.isTodayDate() ?: false

fun Date?.isFutureDate(): Boolean = this != null && time > System.currentTimeMillis()

@JvmName("isFutureDateOf")
fun isFutureDate(date: Date?): Boolean = date.isFutureDate()

/** True while the date shifted by [delaySeconds] (if any) is still ahead. */
fun Date?.isFutureDateWithOffset(delaySeconds: Int?): Boolean =
    this != null && time + TimeUnit.SECONDS.toMillis((delaySeconds ?: 0).toLong()) > System.currentTimeMillis()

@JvmName("isFutureDateWithOffsetOf")
fun isFutureDateWithOffset(date: Date?, delaySeconds: Int?): Boolean = date.isFutureDateWithOffset(delaySeconds)

/** True once the "yyyy-MM-dd" day has come (today or earlier); blank or null never comes. */
fun String?.isDayCame(): Boolean = !isNullOrBlank() && !asDate().after(Date())

/**
 * True when today lies between the start and expire days ("yyyy-MM-dd", both inclusive); a blank
 * bound leaves that side open.
 */
fun String?.isDayBetweenDates(expireDate: String?): Boolean {
    val today = Date().trimmed()
    val started = isNullOrBlank() || !asDate().after(today)
    val notExpired = expireDate.isNullOrBlank() || !expireDate.asDate().before(today)
    return started && notExpired
}

@JvmName("isDayBetweenDatesOf")
fun isDayBetweenDates(startDate: String?, expireDate: String?): Boolean = startDate.isDayBetweenDates(expireDate)
