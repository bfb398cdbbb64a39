/*
 * Formats a calendar date as an ISO-8601 instant at UTC midnight with a trailing Z, independent of
 * the device time zone, for search requests.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchHotelsV3RequestDateToStringMapper @Inject constructor() {

    fun map(date: LocalDate): String {
        return date.atStartOfDay()
            .atOffset(ZoneOffset.UTC)
            .format(DateTimeFormatter.ISO_INSTANT)
    }
}
