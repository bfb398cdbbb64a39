/*
 * Turns the month of a date into a string resource id wrapped in a TextResource, so the text is
 * looked up later from resources. The day and year play no part.
 */
package ru.torbetra.core.formatter

import java.time.LocalDate
import java.time.Month
import javax.inject.Inject
import ru.torbetra.core.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

class MonthFormatter @Inject constructor() {

    fun format(date: LocalDate): TextUiModel {
        return TextResource(
            id = when (date.month) {
                Month.JANUARY -> R.string.month_formatted_jan
                Month.FEBRUARY -> R.string.month_formatted_feb
                Month.MARCH -> R.string.month_formatted_mar
                Month.APRIL -> R.string.month_formatted_apr
                Month.MAY -> R.string.month_formatted_may
                Month.JUNE -> R.string.month_formatted_june
                Month.JULY -> R.string.month_formatted_july
                Month.AUGUST -> R.string.month_formatted_aug
                Month.SEPTEMBER -> R.string.month_formatted_sept
                Month.OCTOBER -> R.string.month_formatted_oct
                Month.NOVEMBER -> R.string.month_formatted_nov
                Month.DECEMBER -> R.string.month_formatted_dec
            }
        )
    }
}
