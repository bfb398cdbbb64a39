/*
 * Turns a set of calendar filters into a bracketed, comma-separated list of quoted filter codes
 * for a request. Filters without a code are dropped.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.mapper

import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter

internal class CalendarFiltersRequestMapper {
    /**
     * For example, Avia.DIRECT and Avia.REFUNDABLE give ["direct","refundable"], in set iteration
     * order. An empty set, or one holding only Unknown, gives "[]".
     */
    fun map(filters: Set<PricesCalendarFilter>): String {
        val filtersString = filters.mapNotNull(::mapFilterToString)
        // Each code is wrapped in double quotes by the triple-quoted template. Codes are not
        // deduplicated, so Avia.DIRECT with Bus.DIRECT yields "direct" twice.
        return filtersString.joinToString(prefix = "[", postfix = "]", separator = ",") { """"$it"""" }
    }

    /**
     * Several products share one code, for example "evening" for Avia, Bus and Train, so the code
     * alone does not identify the product.
     */
    private fun mapFilterToString(filter: PricesCalendarFilter): String? {
        return when (filter) {
            PricesCalendarFilter.Avia.REFUNDABLE -> "refundable"
            PricesCalendarFilter.Avia.EVENING_DEPARTURE -> "evening"
            PricesCalendarFilter.Avia.DIRECT -> "direct"
            PricesCalendarFilter.Avia.WITH_BAGGAGE -> "with-baggage"
            PricesCalendarFilter.Avia.ONE_TRANSFER -> "one-transfer"
            PricesCalendarFilter.Bus.EVENING_DEPARTURE -> "evening"
            PricesCalendarFilter.Bus.DIRECT -> "direct"
            PricesCalendarFilter.Bus.ONE_TRANSFER -> "one-transfer"
            PricesCalendarFilter.Bus.HIGH_RATING -> "high-rating"
            PricesCalendarFilter.Train.COUPE -> "coupe"
            PricesCalendarFilter.Train.SEDENTARY -> "sedentary"
            PricesCalendarFilter.Train.PLAZCART -> "plazkart"
            PricesCalendarFilter.Train.SAPSAN -> "sapsan"
            PricesCalendarFilter.Train.LASTOCHKA -> "lastochka"
            PricesCalendarFilter.Train.LOW_SEAT -> "low-seat"
            PricesCalendarFilter.Train.EVENING_DEPARTURE -> "evening"
            PricesCalendarFilter.Train.DIRECT -> "direct"
            PricesCalendarFilter.Train.ONE_TRANSFER -> "one-transfer"
            // Returning null here lets mapNotNull in map drop Unknown.
            PricesCalendarFilter.Unknown -> null
        }
    }
}
