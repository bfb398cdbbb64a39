/*
 * Holds the start and end of a date-range selection plus the displayed month, and shares the
 * month, year range, selectable dates and locale through a CalendarStateDelegate. Day taps go to
 * onDateSelectionChange, which decides whether to begin a new range or close an open one. Every
 * change then goes through setSelection, which converts millis with the delegate's
 * millisToCoercedDate and keeps the end from preceding the start. The companion Saver stores the
 * selection, month and year bounds in a list so that rememberRangeCalendarState can rebuild the
 * state after recreation, supplying selectable dates and locale again.
 */
package ru.torbetra.kite.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.Saver
import java.util.Locale
import kotlin.ranges.IntRange

internal class RangeCalendarState(
    initialSelectedStartDateMillis: Long?,
    initialSelectedEndDateMillis: Long?,
    initialDisplayedMonthMillis: Long?,
    yearRange: IntRange,
    selectableDates: CalendarSelectableDates,
    locale: Locale,
) {
    private val delegate = CalendarStateDelegate(
        initialDisplayedMonthMillis = initialDisplayedMonthMillis,
        yearRange = yearRange,
        selectableDates = selectableDates,
        locale = locale,
    )

    internal val calendarModel: CalendarModel by delegate::calendarModel

    var displayedMonthMillis by delegate::displayedMonthMillis

    /**
     * Compose state backs the selection so that readers of the selected millis recompose when it
     * changes; a null start means nothing is selected.
     */
    private val _selectedStartDate = mutableStateOf<CalendarDate?>(null)
    private val _selectedEndDate = mutableStateOf<CalendarDate?>(null)

    val locale: Locale by delegate::locale

    var selectableDates: CalendarSelectableDates by delegate::selectableDates
        internal set

    val yearRange: IntRange by delegate::yearRange

    /**
     * This sits after the backing fields because Kotlin runs initializers in declaration order, so
     * setSelection must not run before they exist.
     */
    init {
        setSelection(initialSelectedStartDateMillis, initialSelectedEndDateMillis)
    }

    val selectedEndDateMillis: Long? get() = _selectedEndDate.value?.utcTimeMillis

    val selectedStartDateMillis: Long? get() = _selectedStartDate.value?.utcTimeMillis

    internal fun onDateSelectionChange(dateInMillis: Long) {
        val startDateMillis = selectedStartDateMillis
        val endDateMillis = selectedEndDateMillis

        // With no selection or a finished range, a tap starts a fresh range: range 5..9, tap 12
        // gives start 12 and no end.
        if (
            (startDateMillis == null && endDateMillis == null) ||
            (startDateMillis != null && endDateMillis != null)
        ) {
            setSelection(dateInMillis, null)
        } else {

            // Only a start is set here; a tap on or after it closes the range, while an earlier
            // tap restarts from that day (start 10, tap 8 gives start 8).
            if (startDateMillis != null && dateInMillis >= startDateMillis) {
                setSelection(startDateMillis, dateInMillis)
            } else {
                setSelection(dateInMillis, null)
            }
        }
    }

    fun setSelection(startDateMillis: Long?, endDateMillis: Long?) {
        val startDate = startDateMillis?.let(delegate::millisToCoercedDate)
        val endDate = endDateMillis?.let(delegate::millisToCoercedDate)

        if (startDate != null) {
            _selectedStartDate.value = startDate

            _selectedEndDate.value = if (endDate != null) {
                // An end before the start collapses to a one-day range instead of being swapped:
                // setSelection(day 10, day 4) gives 10..10.
                if (startDate.utcTimeMillis <= endDate.utcTimeMillis) endDate else startDate
            } else {
                null
            }
        } else {

            // A null start clears both values, even if an end was passed.
            _selectedStartDate.value = null
            _selectedEndDate.value = null
        }
    }

    companion object {

        /**
         * The save order (start, end, month, first year, last year) must match the restore indices
         * 0 to 4.
         */
        fun Saver(selectableDates: CalendarSelectableDates, locale: Locale): Saver<RangeCalendarState, Any> = listSaver(
            save = {
                listOf(
                    it.selectedStartDateMillis,
                    it.selectedEndDateMillis,
                    it.displayedMonthMillis,
                    it.yearRange.first,
                    it.yearRange.last,
                )
            },
            restore = {
                RangeCalendarState(
                    initialSelectedStartDateMillis = it[0] as Long?,
                    initialSelectedEndDateMillis = it[1] as Long?,
                    initialDisplayedMonthMillis = it[2] as Long?,
                    yearRange = it[3] as Int..it[4] as Int,
                    selectableDates = selectableDates,
                    locale = locale,
                )
            },
        )
    }
}

@Composable
internal fun rememberRangeCalendarState(
    initialSelectedStartDateMillis: Long? = null,
    initialSelectedEndDateMillis: Long? = null,
    initialDisplayedMonthMillis: Long? = initialSelectedStartDateMillis,
    yearRange: IntRange = CalendarDefaults.yearRange,
    selectableDates: CalendarSelectableDates = CalendarDefaults.allDates,
): RangeCalendarState {
    val locale = defaultLocale()
    val saver =
        RangeCalendarState.Saver(
            selectableDates = selectableDates,
            locale = locale,
        )
    // The factory runs only on first composition, so later changes to the initial arguments are
    // ignored; selectableDates alone is reassigned on every recomposition.
    return rememberSaveable(saver = saver) {
        RangeCalendarState(
            initialSelectedStartDateMillis = initialSelectedStartDateMillis,
            initialSelectedEndDateMillis = initialSelectedEndDateMillis,
            initialDisplayedMonthMillis = initialDisplayedMonthMillis,
            yearRange = yearRange,
            selectableDates = selectableDates,
            locale = locale,
        )
    }.also { it.selectableDates = selectableDates }
}
