/*
 * Provides ZonedDateTime helpers that set the clock time or build an instant with a fixed offset.
 */
package ru.torbetra.foundation.ext.datetime

import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime

fun ZonedDateTime.withTime(time: LocalTime): ZonedDateTime =
    withHour(time.hour).withMinute(time.minute)

/**
 * Omitted fields default to midnight UTC, and out-of-range values throw DateTimeException.
 */
fun zonedDateTimeOf(
    year: Int,
    month: Int,
    dayOfMonth: Int,
    hour: Int = 0,
    minute: Int = 0,
    second: Int = 0,
    nanoOfSecond: Int = 0,
    zone: ZoneOffset = ZoneOffset.UTC,
): ZonedDateTime = ZonedDateTime.of(
    year,
    month,
    dayOfMonth,
    hour,
    minute,
    second,
    nanoOfSecond,
    zone,
)
