/*
 * Converts between dates and strings and answers day-based questions about tickets and departures.
 * Every formatting or parsing call builds a new SimpleDateFormat and switches it to a named time
 * zone only when one is given. A parse failure returns the current moment instead of throwing.
 * Ticket day checks compare Calendar fields in the device time zone. The picker title and day
 * offsets use Joda-Time in the fixed +03:00 zone.
 */
package ru.torbetra.etrain_wizard.helpers

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import ru.torbetra.etrain_wizard.R

object DateHelper {

    // объект для преобразования строки в дату и обратно
    private const val TIME_FORMAT = "HH:mm"
    /**
     * Fixed UTC offset used as a Joda zone ID, so picker titles and day offsets do not depend on
     * the device zone.
     */
    private const val RU_TIME_ZONE = "+03:00"
    private const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private const val DATE_FORMAT = "yyyy-MM-dd"
    /**
     * The leading space stays in the output, so it also separates the date from any today or
     * tomorrow word that setupDatePickerTitleText puts in front.
     */
    private const val DEFAULT_DATE_FORMATTER = " dd MMMM"
    private const val EMPTY_STRING = ""
    /**
     * Before this hour, a ticket dated the previous day still counts as current.
     */
    private const val NEXT_DAY_TICKET_LAST_HOUR = 3

    /**
     * Mutates the given calendar: at hours 0, 1 or 2 it moves back one day, so 02:30 on the 10th
     * becomes 02:30 on the 9th. From 03:00 on it is left unchanged.
     */
    private fun checkLastHour(calendar: Calendar) {
        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)

        if (hourOfDay < NEXT_DAY_TICKET_LAST_HOUR) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
    }

    /**
     * True only when day of month, month and year all match. Each calendar reads these fields in
     * its own time zone.
     */
    private fun isSameDate(firstDate: Calendar, secondDate: Calendar): Boolean {
        val firstDateDay = firstDate.get(Calendar.DAY_OF_MONTH)
        val secondDateDay = secondDate.get(Calendar.DAY_OF_MONTH)

        if (firstDateDay != secondDateDay) {
            return false
        }

        val firstDateMonth = firstDate.get(Calendar.MONTH)
        val secondDateMonth = secondDate.get(Calendar.MONTH)

        if (firstDateMonth != secondDateMonth) {
            return false
        }

        val firstDateYear = firstDate.get(Calendar.YEAR)
        val secondDateYear = secondDate.get(Calendar.YEAR)

        return firstDateYear == secondDateYear
    }

    /**
     * A blank zone keeps the device default zone. TimeZone.getTimeZone falls back to GMT for an ID
     * it does not recognise.
     */
    fun Date.asTimeString(timeZone: String = EMPTY_STRING): String {
        return try {
            val formatter = SimpleDateFormat(TIME_FORMAT, Locale.getDefault())
            if (!timeZone.isBlank()) formatter.timeZone = TimeZone.getTimeZone(timeZone)
            formatter.format(this)
        } catch (ex: ParseException) {
            ex.printStackTrace()
            "--:--"
        }
    }

    /**
     * Formats with the ru locale, then removes the first dot wherever it appears. The String
     * overload of replaceFirst matches the dot literally, not as a regex.
     */
    fun getFormattedDate(date: Date, formatter: String = DEFAULT_DATE_FORMATTER): String =
        try {
            SimpleDateFormat(formatter, Locale("ru")).format(date).replaceFirst(".", "")
        } catch (ex: ParseException) {
            ""
        }

    /**
     * Allowed when the ticket falls on today's date, or on yesterday's date between 00:00 and
     * 02:59. Example: at 01:00 on the 10th, checkLastHour shifts currentTime to the 9th, so a
     * ticket dated the 9th passes.
     */
    fun isTicketCanBeActivate(ticketDate: Date): Boolean {
        val currentTime = Calendar.getInstance()
        checkLastHour(currentTime)

        val ticketTime = Calendar.getInstance()
        ticketTime.time = ticketDate

        // The unshifted clock is checked first, so a ticket for today passes even in the hours
        // after midnight.
        val todayTime = Calendar.getInstance()
        if (isSameDate(todayTime, ticketTime)) {
            return true
        }

        return isSameDate(currentTime, ticketTime)
    }

    /**
     * True only when the date lies strictly after the current moment.
     */
    fun Date.isTimeNotCome() = this.time > Date().time

    /**
     * The departure day is taken in +03:00 and compared with today and tomorrow from LocalDate()
     * in Joda's default zone. At most one of the two words can match, and it is placed before the
     * formatted date.
     */
    fun setupDatePickerTitleText(context: Context, departureDate: Date): String {
        val departureLocalDate =
            DateTime(departureDate, DateTimeZone.forID(RU_TIME_ZONE)).toLocalDate()
        val todayDateText = if (departureLocalDate == LocalDate()) {
            context.getString(R.string.date_picker_title_today)
        } else {
            ""
        }
        val tomorrowDateText =
            if (departureLocalDate == LocalDate().plusDays(1)) {
                context.getString(R.string.date_picker_title_tomorrow)
            } else {
                ""
            }

        return tomorrowDateText + todayDateText + getFormattedDate(departureDate)
    }

    fun Long.toDate(): Date = Date(this)

    /**
     * Reads only the date part. On a parse error or a null result it returns the current moment,
     * so callers get a valid Date either way.
     */
    fun String.toDate(timeZone: String = EMPTY_STRING): Date =
        try {
            val formatter = SimpleDateFormat(DATE_FORMAT, Locale("ru"))
            if (!timeZone.isBlank()) formatter.timeZone = TimeZone.getTimeZone(timeZone)
            formatter.parse(this) ?: Date()
        } catch (ex: ParseException) {
            ex.printStackTrace()
            Date()
        }

    /**
     * Same fallback as String.toDate, but the text must also contain hours, minutes and seconds.
     */
    fun String.toDateWithTime(timeZone: String = EMPTY_STRING): Date =
        try {
            val formatter = SimpleDateFormat(DATE_TIME_FORMAT, Locale("ru"))
            if (!timeZone.isBlank()) formatter.timeZone = TimeZone.getTimeZone(timeZone)
            formatter.parse(this) ?: Date()
        } catch (ex: ParseException) {
            ex.printStackTrace()
            Date()
        }

    /**
     * Because +03:00 is a fixed offset, each added day is exactly 24 hours; a negative offset
     * moves backwards.
     */
    fun Date.withDaysOffset(dayOffset: Int): Date =
        DateTime(this, DateTimeZone.forID(RU_TIME_ZONE)).plusDays(dayOffset).toDate()

}
