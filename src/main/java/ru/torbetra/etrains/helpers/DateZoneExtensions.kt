package ru.torbetra.etrains.helpers

import java.util.Date

/**
 * "yyyy-MM-dd" read as midnight in the device's zone, as [asDate] does: the trip times that are set on this day keep
 * the timetable's wall time in the device's zone (see [DateHelper.stringToDate]), so [timeZone] takes no part.
 */
fun String.asDate(timeZone: String): Date = asDate()
