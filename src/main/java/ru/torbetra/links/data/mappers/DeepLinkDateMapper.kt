/*
 * Turns deep-link date and time values into java.time types. It also holds the type tags and
 * patterns that the builders and DateToDeepLinkDateMapper share.
 */
package ru.torbetra.links.data.mappers

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import okhttp3.internal.toLongOrDefault
import ru.torbetra.links.data.models.DeepLinkDateTypeData

class DeepLinkDateMapper @Inject constructor() {

    private val formatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern(DATE_PATTERN)
    }

    /**
     * Any type tag other than "date" or "offset" throws IllegalArgumentException. Date text that
     * does not match yyyy-MM-dd throws from parse.
     */
    fun map(dateType: DeepLinkDateTypeData): LocalDate = when (dateType.type) {
        TYPE_DATE -> dateType.value.let { LocalDate.parse(it, formatter) }
        // The value counts days from today. Text that is not a number counts as 0, so "3" gives
        // three days ahead and "x" gives today.
        TYPE_OFFSET -> dateType.value.toLongOrDefault(0L).let { LocalDate.now().plusDays(it) }
        else -> throw IllegalArgumentException("Unknown date type")
    }

    /**
     * Returns null instead of throwing when the text does not parse as HH:mm.
     */
    fun mapTime(time: String): LocalTime? {
        return runCatching {
            time.let { LocalTime.parse(it, DateTimeFormatter.ofPattern(TIME_PATTERN)) }
        }.getOrNull()
    }

    companion object {
        const val TYPE_DATE = "date"
        const val TYPE_OFFSET = "offset"

        const val TIME_PATTERN = "HH:mm"
        const val DATE_PATTERN = "yyyy-MM-dd"
    }
}
