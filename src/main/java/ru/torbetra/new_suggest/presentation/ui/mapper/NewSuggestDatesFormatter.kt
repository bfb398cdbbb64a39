/*
 * Builds the date text for a recent search from an optional forward date and an optional backward
 * date. formatForRecentSearch picks the layout from which dates are present. A single date is
 * formatted on its own. Two dates go to the round-trip layout, which shortens the first date to
 * its day number when both dates share a month and a year. All full dates come from the injected
 * ThreeLetterMonthDateFormatter without the day of week, and the parts are joined with spaces
 * through CompositeText.
 */
package ru.torbetra.new_suggest.presentation.ui.mapper

import java.time.LocalDate

import javax.inject.Inject

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class NewSuggestDatesFormatter @Inject internal constructor(
    private val dateFormatter: ThreeLetterMonthDateFormatter,
) {

    private val datesSeparateSymbol = PlainText("–")
    private val spaceSymbol = PlainText(" ")

    /**
     * Formats one date as a single-part composite; it is used both for a lone forward date and for
     * a lone backward date.
     */
    private fun formatForwardDateForRecentSearch(date: LocalDate) = CompositeText(
        PlainText(dateFormatter.format(date, withDayOfWeek = false)),
        separator = spaceSymbol,
    )

    private fun formatRoundTripDatesForRecentSearch(
        forwardDate: LocalDate,
        backwardDate: LocalDate,
    ): TextUiModel {
        // Month and year must both match, because the same month in different years still needs
        // both dates in full. For example, the 3rd and the 10th of one month give the parts "3",
        // the dash and the formatted 10th, joined by spaces.
        return when (forwardDate.month == backwardDate.month && forwardDate.year == backwardDate.year) {
            true -> {
                CompositeText(
                    PlainText(forwardDate.dayOfMonth.toString()),
                    datesSeparateSymbol,
                    PlainText(dateFormatter.format(backwardDate, withDayOfWeek = false)),
                    separator = spaceSymbol,
                )
            }

            // A different month or year shows both dates fully formatted on either side of the
            // dash.
            false -> {
                CompositeText(
                    PlainText(dateFormatter.format(forwardDate, withDayOfWeek = false)),
                    datesSeparateSymbol,
                    PlainText(dateFormatter.format(backwardDate, withDayOfWeek = false)),
                    separator = spaceSymbol,
                )
            }
        }
    }

    /**
     * Returns an empty plain text when neither date is set.
     */
    fun formatForRecentSearch(forwardDate: LocalDate?, backwardDate: LocalDate?): TextUiModel {
        return when {
            forwardDate != null && backwardDate == null -> formatForwardDateForRecentSearch(forwardDate)
            // A backward date with no forward date uses the single-date layout, so it looks like a
            // one-way search.
            backwardDate != null && forwardDate == null -> formatForwardDateForRecentSearch(backwardDate)
            backwardDate != null && forwardDate != null -> formatRoundTripDatesForRecentSearch(forwardDate, backwardDate)
            else -> PlainText("")
        }
    }
}
