/*
 * Supplies today both as a plain date and as a zoned date-time.
 */
package ru.torbetra.feed.solution.foundation.domain.provider

import java.time.LocalDate
import java.time.ZonedDateTime

interface TodayDateProvider {
    val localDate: LocalDate
    val zonedDateTime: ZonedDateTime
}
