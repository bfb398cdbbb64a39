/*
 * Parses strings into Joda LocalDateTime values with ISO-like patterns, without throwing.
 */
package ru.torbetra.etrain_foundation.ext

import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

const val ISO_DATES_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

const val ISO_DATES_FORMAT_WITHOUT_ZONE = "yyyy-MM-dd'T'HH:mm:ss"

fun String.asLocalDateTime(
    format: String = ISO_DATES_FORMAT,
    `default`: LocalDateTime = LocalDateTime.now()
): LocalDateTime = try {
    // Any exception returns the default instead, which is the current time unless the caller
    // passes another.
    LocalDateTime.parse(this, DateTimeFormat.forPattern(format))!!
} catch (e: Exception) {
    `default`
}
