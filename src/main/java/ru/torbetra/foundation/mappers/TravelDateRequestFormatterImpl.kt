/*
 * Checks the parts of a TravelDate, fills in a year given with two digits, and joins the parts as
 * year-month-day.
 */
package ru.torbetra.foundation.mappers

import javax.inject.Inject
import ru.torbetra.foundation.models.TravelDate

class TravelDateRequestFormatterImpl @Inject constructor(): TravelDateRequestFormatter {

    override fun format(travelDate: TravelDate): String {

        // Throws IllegalArgumentException on a bad part. The day range does not depend on the
        // month, so 31 February passes.
        if(travelDate.year < 0) throw IllegalArgumentException("Invalid year: ${travelDate.year}")
        if(travelDate.month !in 1..12) throw IllegalArgumentException("Invalid month: ${travelDate.month}")
        if(travelDate.day !in 1..31) throw IllegalArgumentException("Invalid day: ${travelDate.day}")

        // Adds 2000 to a year below 2000, so year 5, month 3, day 7 gives "2005-03-07"; the year
        // itself is not padded.
        val year = travelDate.year + if(travelDate.year < 2000) 2000 else 0
        val month = travelDate.month.toString().padStart(2, '0')
        val day = travelDate.day.toString().padStart(2, '0')

        return "$year-$month-$day"
    }
}
