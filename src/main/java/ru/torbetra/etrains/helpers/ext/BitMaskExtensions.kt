/*
 * Turns a day bitmask into a set of DaysOfWeek, and maps today's Joda-Time weekday onto the same
 * enum.
 */
package ru.torbetra.etrains.helpers.ext

import java.util.EnumSet

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

import ru.torbetra.etrains.helpers.DaysOfWeek

fun daysFromBitValues(bitMask: Int): EnumSet<DaysOfWeek> = EnumSet.noneOf(DaysOfWeek::class.java).apply {
    var localBitMask = bitMask
    DaysOfWeek.values().forEach {
        // A day is included only if every one of its bits is set; its bits are then cleared before
        // later days are tested.
        if (it.bitValue and localBitMask == it.bitValue) {
            localBitMask = localBitMask and it.bitValue.inv()
            add(it)
        }
    }
}

fun getCurrentDayOfWeek(): DaysOfWeek {
    val dayWeek = LocalDate.now().dayOfWeek
    // Joda numbers the days 1 to 7 from Monday, so Sunday (7) falls into the else branch.
    return when (dayWeek) {
        DateTimeConstants.MONDAY -> DaysOfWeek.Mon
        DateTimeConstants.TUESDAY -> DaysOfWeek.Tue
        DateTimeConstants.WEDNESDAY -> DaysOfWeek.Wed
        DateTimeConstants.THURSDAY -> DaysOfWeek.Thu
        DateTimeConstants.FRIDAY -> DaysOfWeek.Fri
        DateTimeConstants.SATURDAY -> DaysOfWeek.Sat
        else -> DaysOfWeek.Sun
    }
}
