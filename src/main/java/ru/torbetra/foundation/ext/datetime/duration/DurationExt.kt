/*
 * Splits a Duration into day, hour, minute and second parts by integer division and remainder; for
 * example, 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second.
 */
package ru.torbetra.foundation.ext.datetime.duration

import java.time.Duration

public fun Duration.toDaysPartCompat(): Long {
  return this.getSeconds() / SECONDS_PER_DAY
}

public fun Duration.toHoursPartCompat(): Int {
  return (this.toHours() % 24).toInt()
}

public fun Duration.toMinutesPartCompat(): Int {
  return (this.toMinutes() % MINUTES_PER_HOUR).toInt()
}

public fun Duration.toSecondsPartCompat(): Int {
  return (this.seconds % SECONDS_PER_MINUTE).toInt()
}

private const val SECONDS_PER_DAY = 86400

private const val SECONDS_PER_MINUTE = 60

private const val MINUTES_PER_HOUR = 60
