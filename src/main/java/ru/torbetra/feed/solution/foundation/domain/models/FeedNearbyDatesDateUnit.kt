/*
 * Models a nearby-dates entry as either one LocalDate or a closed range of dates.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.time.LocalDate

sealed interface FeedNearbyDatesDateUnit {

    @JvmInline
    value class Date(val value: LocalDate) : FeedNearbyDatesDateUnit

    data class DatesRange(
        val value: ClosedRange<LocalDate>
    ) : FeedNearbyDatesDateUnit
}
