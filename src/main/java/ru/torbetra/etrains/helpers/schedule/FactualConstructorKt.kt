/*
 * Holds the reason, pass type and status type strings that FactualConstructorImpl compares against
 * response fields. JvmName fixes the generated class name for Java callers.
 */
@file:JvmName("FactualConstructorKt")

package ru.torbetra.etrains.helpers.schedule

internal const val REASON_OFFSET_ON_STATION = "offset_on_station"
internal const val REASON_NO_REQUIRED_DATA = "no_required_data"
internal const val REASON_NO_REQUIRED_DATA_ON_STATION = "no_required_data_on_station"
internal const val ARRIVAL = "arrival"
internal const val LATE = "late"
internal const val EMPTY = "empty"
internal const val AHEAD = "ahead"
internal const val BIG_LATE = "big_late"
internal const val DEPARTURE = "departure"
