package ru.torbetra.kite.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Calendar serves as a visual representation for users to select a date. It always
 * shows one month at a time.
 *
 * @param state state of the calendar
 * @param modifier [Modifier] to be applied to the Calendar.
 * @param formatter platform specific [CalendarFormatter] for formatting and parsing dates
 * @param values [PaddingValues] to be applied to the Calendar content
 */
@Composable
fun Calendar(
    state: CalendarState,
    modifier: Modifier = Modifier,
    formatter: CalendarFormatter = remember { CalendarDefaults.dateFormatter() },
    values: PaddingValues? = null
) {
    CalendarImpl(
        selectedStartMillis = state.selectedDateMillis,
        selectedEndMillis = null,
        displayedMonthMillis = state.displayedMonthMillis,
        onDateSelectionChange = { state.selectedDateMillis = it },
        onDisplayedMonthChange = { state.displayedMonthMillis = it },
        model = state.calendarModel,
        range = state.yearRange,
        formatter = formatter,
        dates = state.selectableDates,
        values = values,
        modifier = modifier
    )
}

@Composable
private fun CalendarImpl(
    selectedStartMillis: Long?,
    selectedEndMillis: Long?,
    displayedMonthMillis: Long,
    onDateSelectionChange: (Long) -> Unit,
    onDisplayedMonthChange: (Long) -> Unit,
    model: CalendarModel,
    range: IntRange,
    formatter: CalendarFormatter,
    dates: CalendarSelectableDates,
    values: PaddingValues?,
    modifier: Modifier
) {
    // A negative index is clamped to 0, so a displayed month outside the year range opens on the
    // first month of the list.
    val displayedMonthIndex = model
        .getMonth(displayedMonthMillis)
        .indexIn(range)
        .coerceAtLeast(0)

    // The index is only the initial position on first composition. Later changes to the displayed
    // month are applied by the LaunchedEffect below.
    val lazyListState = rememberLazyListState(displayedMonthIndex)

    // Only the bottom padding goes to the months list as content padding. Start, top and end pad
    // the whole column, so the week days header and the list stay aligned.
    val inheritedContentPadding = values?.let {
        PaddingValues(bottom = values.calculateBottomPadding())
    }
    val ct = LocalComponentTokenProvider.current.calendarTokens
    val verticalArrangement = Arrangement.spacedBy(ct.layoutGapXs)

    Column(
        modifier = values?.let {
            // Start and end padding depend on layout direction, so right-to-left layouts get
            // mirrored padding.
            val layoutDirection = LocalLayoutDirection.current
            modifier.padding(
                start = values.calculateStartPadding(layoutDirection),
                top = values.calculateTopPadding(),
                end = values.calculateEndPadding(layoutDirection)
            )
        } ?: modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {

        // The week days header sits above the list and is not part of the scrolling content.
        WeekDays(calendarModel = model)

        VerticalMonthsList(
            lazyListState = lazyListState,
            contentPadding = inheritedContentPadding,
            selectedStartMillis = selectedStartMillis,
            selectedEndMillis = selectedEndMillis,
            onDateSelectionChange = onDateSelectionChange,
            onDisplayedMonthChange = onDisplayedMonthChange,
            calendarModel = model,
            range = range,
            formatter = formatter,
            dates = dates
        )

    }

    // scroll to the displayed month when it changes
    LaunchedEffect(displayedMonthIndex) {
        // Skips the scroll when that month is already the first visible item, so the list does not
        // jump to where it already is.
        if(lazyListState.firstVisibleItemIndex != displayedMonthIndex) {
            lazyListState.scrollToItem(displayedMonthIndex)
        }
    }

}

/**
 * A range calendar serves as a visual representation for users to pick two dates (range) and
 * provide an easy recognition of a picked range at a glance. It always shows one month at a time.
 *
 * @param state representation of the state of the range picker as well as other customisation.
 * @param modifier modifier to be applied to the layout
 * @param values padding values to be applied to the calendar content
 * @param formatter platform specific [CalendarFormatter] for formatting and parsing dates
 */
@Composable
internal fun RangeCalendar(
    state: RangeCalendarState,
    modifier: Modifier = Modifier,
    values: PaddingValues? = null,
    formatter: CalendarFormatter = remember { CalendarDefaults.dateFormatter() },
) {
    CalendarImpl(
        selectedStartMillis = state.selectedStartDateMillis,
        selectedEndMillis = state.selectedEndDateMillis,
        displayedMonthMillis = state.displayedMonthMillis,
        onDateSelectionChange = state::onDateSelectionChange,
        onDisplayedMonthChange = { state.displayedMonthMillis = it },
        model = state.calendarModel,
        range = state.yearRange,
        formatter = formatter,
        dates = state.selectableDates,
        values = values,
        modifier = modifier
    )
}
