/*
 * Lays out every month of a year range as one scrolling column, each item a month title over its
 * day grid, and reports the month at the top as the user scrolls. An item index becomes a month by
 * adding it to January of the range's first year, both when items are built and when the first
 * visible index is reported, so the list and the callback agree. When both ends of a selection are
 * known, each month also gets a SelectedRangeInfo that places the range's first and last cells in
 * its seven-column grid, or null when the range misses that month.
 */
package ru.torbetra.kite.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import java.text.NumberFormat
import java.util.Locale
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.token.TypographyTokens

/**
 * Every month of [range], January of its first year first, one under another with its title.
 * The first visible month is reported through [onDisplayedMonthChange].
 */
@Composable
internal fun VerticalMonthsList(
    lazyListState: LazyListState,
    contentPadding: PaddingValues?,
    selectedStartMillis: Long?,
    selectedEndMillis: Long?,
    onDateSelectionChange: (Long) -> Unit,
    onDisplayedMonthChange: (Long) -> Unit,
    calendarModel: CalendarModel,
    range: IntRange,
    formatter: CalendarFormatter,
    dates: CalendarSelectableDates,
) {
    val tokens = LocalComponentTokenProvider.current.calendarTokens
    val locale = calendarModel.locale
    val today = calendarModel.today
    // Keyed on the range, so a new range gives a new anchor month; every item index and the
    // reported month count from it.
    val firstMonth = remember(range) { calendarModel.getMonth(range.first, 1) }
    // Only the exact LIGHT scheme gets the light title color; any other scheme gets the dark one.
    val titleColor = if (LocalColorScheme.current == ColorScheme.LIGHT) tokens.colorLightTitle else tokens.colorDarkTitle
    LazyColumn(state = lazyListState, contentPadding = contentPadding ?: PaddingValues()) {
        // Twelve items per year of the inclusive range: 2020..2022 gives 36 items, index 0 being
        // January 2020.
        items((range.last - range.first + 1) * 12) { index ->
            val month = remember(firstMonth, index) { calendarModel.plusMonths(firstMonth, index) }
            Column {
                Text(
                    formatter.formatMonthYear(month.startUtcTimeMillis, locale).orEmpty(),
                    modifier = Modifier
                        .padding(horizontal = tokens.layoutTitlePaddingHorizontalXs)
                        .semantics { heading() },
                    color = titleColor,
                    style = TypographyTokens.compact600,
                )
                // A half-made selection, with only a start, gets no range info; Month still
                // receives the start millis to mark that day.
                val rangeInfo = if (selectedStartMillis != null && selectedEndMillis != null) {
                    // Recomputed only when the month or an end of the selection changes.
                    remember(month, selectedStartMillis, selectedEndMillis) {
                        SelectedRangeInfo.calculateRangeInfo(
                            month,
                            calendarModel.getCanonicalDate(selectedStartMillis),
                            calendarModel.getCanonicalDate(selectedEndMillis),
                        )
                    }
                } else {
                    null
                }
                Month(
                    month = month,
                    onDayClick = onDateSelectionChange,
                    todayUtcMillis = today.utcTimeMillis,
                    selectedStartUtcMillis = selectedStartMillis,
                    selectedEndUtcMillis = selectedEndMillis,
                    rangeInfo = rangeInfo,
                    dateFormatter = formatter,
                    selectableDates = dates,
                    locale = locale,
                )
            }
        }
    }
    // Keyed on the list state, so the collector restarts only when another LazyListState is passed
    // in.
    LaunchedEffect(lazyListState) {
        // snapshotFlow emits the current index at once and then each change, so the callback also
        // fires on first composition.
        snapshotFlow { lazyListState.firstVisibleItemIndex }.collect {
            // Same index-to-month mapping as the items, giving the first millis of the top month.
            onDisplayedMonthChange(calendarModel.plusMonths(firstMonth, it).startUtcTimeMillis)
        }
    }
}

/**
 * Where a selected range lies in one month's grid (x = column, y = row), and whether it starts
 * and ends in this month or runs on from the month before / into the month after.
 */
internal data class SelectedRangeInfo(
    val gridStartCoordinates: IntOffset,
    val gridEndCoordinates: IntOffset,
    val firstIsSelectionStart: Boolean,
    val lastIsSelectionEnd: Boolean,
) {
    companion object {
        /** Null when the range does not touch [month]. */
        fun calculateRangeInfo(month: CalendarMonth, startDate: CalendarDate, endDate: CalendarDate): SelectedRangeInfo? {
            // The range misses this month when it starts after the month's last millis or ends
            // before its first.
            if (startDate.utcTimeMillis > month.endUtcTimeMillis || endDate.utcTimeMillis < month.startUtcTimeMillis) {
                return null
            }
            // False means the range began in an earlier month, so its highlight starts at this
            // month's first day.
            val firstIsSelectionStart = startDate.utcTimeMillis >= month.startUtcTimeMillis
            val lastIsSelectionEnd = endDate.utcTimeMillis <= month.endUtcTimeMillis
            // Cells are counted from the grid's first column, and the month's first day sits
            // offset cells in.
            val offset = month.daysFromStartOfWeekToFirstOfMonth
            val startCell = if (firstIsSelectionStart) offset + startDate.dayOfMonth - 1 else offset
            // Example: offset 2 in a 30-day month, selection from the 5th running into the next
            // month: startCell 2+5-1 = 6 gives (6, 0), endCell 2+30-1 = 31 gives (3, 4).
            val endCell = if (lastIsSelectionEnd) offset + endDate.dayOfMonth - 1 else offset + month.numberOfDays - 1
            return SelectedRangeInfo(
                gridStartCoordinates = IntOffset(startCell % 7, startCell / 7),
                gridEndCoordinates = IntOffset(endCell % 7, endCell / 7),
                firstIsSelectionStart = firstIsSelectionStart,
                lastIsSelectionEnd = lastIsSelectionEnd,
            )
        }
    }
}

/** The number in the locale's digits, without grouping. */
internal fun Int.toLocalString(locale: Locale): String =
    NumberFormat.getIntegerInstance(locale).apply { isGroupingUsed = false }.format(this)
