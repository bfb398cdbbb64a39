/*
 * Inline wrapper over a map from one filter to a list of filters, erased to the bare map at
 * runtime.
 */
package ru.torbetra.foundation.feature.prices.calendar.domain.model

@JvmInline
value class CalendarFilters(val value: Map<PricesCalendarFilter, List<PricesCalendarFilter>>) {
    companion object {
        fun empty() = CalendarFilters(mapOf())
    }
}
