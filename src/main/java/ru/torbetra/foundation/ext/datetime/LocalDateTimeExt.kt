/*
 * Converts a local date-time to epoch milliseconds in the device zone, dropping any sub-second
 * part.
 */
package ru.torbetra.foundation.ext.datetime

import java.time.LocalDateTime
import java.time.ZoneId

fun LocalDateTime.toEpochMillis(): Long = atZone(ZoneId.systemDefault()).toEpochSecond() * 1000
