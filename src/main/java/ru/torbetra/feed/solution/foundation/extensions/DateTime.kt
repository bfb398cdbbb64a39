/*
 * Compares calendar year and day-of-year, each read in its own zone without converting.
 */
package ru.torbetra.feed.solution.foundation.extensions

import java.time.ZonedDateTime

internal fun ZonedDateTime.isSameDayInTimezones(other: ZonedDateTime): Boolean =
    this.year == other.year && this.dayOfYear == other.dayOfYear
