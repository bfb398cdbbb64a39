/*
 * Holds one price per calendar date, each with a currency and a flag for the month's minimum; both
 * the calendar and its prices are Serializable.
 */
package ru.torbetra.foundation.feature.prices.calendar.domain.model

import java.io.Serializable
import java.time.LocalDate
import java.util.Currency
import java.util.SortedMap
import java.util.TreeMap

// Map operations go through a sorted copy of [value]; equality uses [value] itself.
data class PricesCalendar(
    private val value: Map<LocalDate, PricesCalendar.Price>
) : SortedMap<LocalDate, PricesCalendar.Price> by value.toSortedMap(), Serializable {

    companion object {
        /**
         * TreeMap keeps the stored map itself sorted by date, matching the sorted delegate.
         */
        fun empty() = PricesCalendar(TreeMap())
    }

    data class Price(
        val amount: Int,
        val currency: Currency = defaultCurrency,
        val isMinInMonth: Boolean,
    ) : Serializable {

        companion object {
            /**
             * Shared default so callers may omit currency; it is resolved once, when the companion
             * loads.
             */
            internal val defaultCurrency: Currency = Currency.getInstance("RUB")
        }
    }
}
