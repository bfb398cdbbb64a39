/*
 * Builds a LocalTime from hour and minute, with seconds and nanoseconds always zero.
 */
package ru.torbetra.foundation.ext.datetime

import java.time.LocalTime

fun localTimeOf(hour: Int, minute: Int = 0): LocalTime = LocalTime.of(hour, minute)
