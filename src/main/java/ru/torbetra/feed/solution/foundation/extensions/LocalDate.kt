/*
 * Converts a LocalDate into a TravelDate field by field, and counts the signed number of whole
 * days between two dates.
 */
package ru.torbetra.feed.solution.foundation.extensions

import java.time.LocalDate
import java.time.temporal.ChronoUnit

import ru.torbetra.foundation.models.TravelDate

/**
 * The count is negative when that comes before this, and a date two days later gives 2.
 */
fun LocalDate.daysBetween(that: LocalDate): Long = ChronoUnit.DAYS.between(this, that)

fun LocalDate.toTravelDate(): TravelDate = TravelDate(
    day = this.dayOfMonth,
    month = this.monthValue,
    year = this.year
)
