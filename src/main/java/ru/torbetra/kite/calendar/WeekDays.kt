/*
 * Draws one calendar header row of seven weekday labels. Each column is mapped from the model's
 * firstDayOfWeek to an index into the model's weekday name pairs. The short name is shown, and the
 * full name becomes the column's accessibility description. Colors come from the calendar tokens,
 * using the light or dark variant by the current color scheme, and the last WeekendsCount indexes
 * get the weekend color.
 */
package ru.torbetra.kite.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.token.TypographyTokens

/**
 * With 2, isWeekend treats indexes 5 and 6 as weekend, which assumes the weekday indexes run 0 to
 * 6.
 */
const val WeekendsCount = 2

@Composable
fun WeekDays(
    calendarModel: CalendarModel,
    modifier: Modifier = Modifier,
    color: Color = KiteTheme.colors.mainLayout,
) {
    val values = LocalComponentTokenProvider.current.calendarTokens
    val weekdayNames = calendarModel.weekdayNames
    val textStyle = TypographyTokens.compact300
    // Any scheme other than LIGHT uses the dark tokens.
    val defaultDaysColor = if (LocalColorScheme.current == ColorScheme.LIGHT) {
        values.colorLightDaysWeekDefault
    } else {
        values.colorDarkDaysWeekDefault
    }
    val weekendDaysColor = if (LocalColorScheme.current == ColorScheme.LIGHT) {
        values.colorLightDaysWeekWeekend
    } else {
        values.colorDarkDaysWeekWeekend
    }

    // SpaceEvenly spreads the seven columns, each at least the token minimum width, evenly across
    // the full width.
    Row(
        modifier = modifier
            .background(color)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Worked case: firstDayOfWeek 2 maps column 0 to index 1 and column 6 to (6+1)%7 = 0,
        // while firstDayOfWeek 1 keeps columns and indexes equal; any firstDayOfWeek of 1 or more
        // keeps the index within 0..6.
        repeat(7) { index ->
            val dayInWeekIndex = dayInWeekIndex(index, calendarModel.firstDayOfWeek)
            val (fullDayName, shortDayName) = weekdayNames[dayInWeekIndex]
            val daysColor = if (isWeekend(dayInWeekIndex)) {
                weekendDaysColor
            } else {
                defaultDaysColor
            }
            Box(
                modifier = Modifier
                    .clearAndSetSemantics {
                        // Clearing the Text's own semantics makes screen readers announce only the
                        // full name, not the short one.
                        contentDescription = fullDayName
                    }
                    .widthIn(min = values.layoutDaysWeekMinWidthXs)
                    .padding(bottom = values.layoutDaysWeekPaddingBottomXs),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    shortDayName,
                    modifier = Modifier.wrapContentSize(),
                    color = daysColor,
                    textAlign = TextAlign.Center,
                    style = textStyle,
                )
            }
        }
    }
}

// Maps a column position to a weekday index, shifted by the first day of the week.
fun dayInWeekIndex(index: Int, firstDayOfWeek: Int): Int = (index + firstDayOfWeek - 1) % 7

// The last WeekendsCount days of the week are weekend days.
fun isWeekend(dayInWeekIndex: Int): Boolean = dayInWeekIndex >= 7 - WeekendsCount
