package ru.torbetra.kite.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/** State of a single-date [Calendar]. */
class CalendarState(
    initialSelectedDateMillis: Long?,
    initialDisplayedMonthMillis: Long?,
    yearRange: IntRange,
    selectableDates: CalendarSelectableDates,
    locale: Locale,
) {
    private val delegate = CalendarStateDelegate(
        initialDisplayedMonthMillis = initialDisplayedMonthMillis ?: initialSelectedDateMillis,
        yearRange = yearRange,
        selectableDates = selectableDates,
        locale = locale,
    )

    internal val calendarModel: CalendarModel by delegate::calendarModel

    var displayedMonthMillis by delegate::displayedMonthMillis

    var selectableDates: CalendarSelectableDates by delegate::selectableDates

    val yearRange: IntRange by delegate::yearRange

    private val _selectedDate = mutableStateOf(initialSelectedDateMillis?.let(delegate::millisToCoercedDate))

    /** The selected day as its UTC midnight millis; a set value loses its time of day. */
    var selectedDateMillis: Long?
        get() = _selectedDate.value?.utcTimeMillis
        set(value) {
            _selectedDate.value = value?.let(delegate::millisToCoercedDate)
        }
}

/** What the single and range calendar states share: the model, the shown month and the limits. */
internal class CalendarStateDelegate(
    initialDisplayedMonthMillis: Long?,
    val yearRange: IntRange,
    selectableDates: CalendarSelectableDates,
    val locale: Locale,
) {
    val calendarModel = CalendarModel(locale)

    var selectableDates by mutableStateOf(selectableDates)

    private var displayedMonth by mutableStateOf(
        calendarModel.getMonth(initialDisplayedMonthMillis ?: calendarModel.today.utcTimeMillis),
    )

    /** The first millis of the shown month; a set value moves to the start of its month. */
    var displayedMonthMillis: Long
        get() = displayedMonth.startUtcTimeMillis
        set(value) {
            displayedMonth = calendarModel.getMonth(value)
        }

    /** The day of [millis], moved into [yearRange] when it lies outside. */
    fun millisToCoercedDate(millis: Long): CalendarDate {
        val date = calendarModel.getCanonicalDate(millis)
        return when {
            date.year < yearRange.first -> calendarModel.getCanonicalDate(calendarModel.getMonth(yearRange.first, 1).startUtcTimeMillis)
            date.year > yearRange.last -> calendarModel.getCanonicalDate(calendarModel.getMonth(yearRange.last, 12).endUtcTimeMillis)
            else -> date
        }
    }
}

@Composable
@ReadOnlyComposable
internal fun defaultLocale(): Locale =
    ConfigurationCompat.getLocales(LocalConfiguration.current).get(0) ?: Locale.getDefault()
