/*
 * Defines range filters that act both as a filter and as the unit that updates it. Money and
 * Distance keep their data in a delegated HotelRangeFilterProperties and return new copies
 * whenever the chosen range changes.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

import java.util.Currency
import ru.torbetra.feed.solution.foundation.domain.models.Price

/**
 * Фильтр по числовому диапазону.
 * Реализации: по цене ([Money]) и по расстоянию ([Distance]).
 */
sealed interface HotelRangeFilter<T : Comparable<T>> : HotelFilter<HotelRangeFilter<T>>, HotelRangeFilterProperties<T>,
    HotelFilter.Unit {

    val isInputSupported: Boolean

    /**
     * Because a range filter is its own unit, it names itself as parent, so HotelFilters.update
     * matches it to the filter with the same id.
     */
    override val parentId: FilterId
        get() = id

    /**
     * Applied only when the chosen range is non-empty and differs from the full available range.
     * For example, with available 0..100, a chosen 0..100 is not applied and a chosen 10..50 is.
     */
    override fun isApplied(): Boolean =
        !chosenRange.isEmpty() && chosenRange != availableRange

    data class Bucket(
        val offersCount: Int,
        val boundariesRange: ClosedRange<Double>,
    )

    data class Money(
        override val isInputSupported: Boolean,
        private val properties: HotelRangeFilterProperties<Double>,
    ) : HotelRangeFilter<Double>, HotelRangeFilterProperties<Double> by properties {

        /**
         * Read from Price.defaultCurrency on each construction, including copy, and not part of
         * equals.
         */
        val currency: Currency = Price.defaultCurrency

        /**
         * Keeps every property except the chosen range.
         */
        fun update(chosenRange: ClosedRange<Double>): HotelRangeFilter<Double> {
            return copy(
                properties = properties.updateChosenRange(chosenRange),
            )
        }

        /**
         * Only the unit's chosenRange is used; its other properties are ignored.
         */
        override fun updateUnit(unit: HotelRangeFilter<Double>): HotelFilter<HotelRangeFilter<Double>> {
            return update(unit.chosenRange)
        }
    }

    data class Distance(
        override val isInputSupported: Boolean,
        private val properties: HotelRangeFilterProperties<ru.torbetra.feed.solution.foundation.domain.models.Distance>,
    ) : HotelRangeFilter<ru.torbetra.feed.solution.foundation.domain.models.Distance>,
        HotelRangeFilterProperties<ru.torbetra.feed.solution.foundation.domain.models.Distance> by properties {

        fun update(
            chosenRange: ClosedRange<ru.torbetra.feed.solution.foundation.domain.models.Distance>,
        ): HotelRangeFilter<ru.torbetra.feed.solution.foundation.domain.models.Distance> {
            return copy(
                properties = properties.updateChosenRange(chosenRange),
            )
        }

        /**
         * As in Money, only the unit's chosenRange is taken.
         */
        override fun updateUnit(
            unit: HotelRangeFilter<ru.torbetra.feed.solution.foundation.domain.models.Distance>,
        ): HotelFilter<HotelRangeFilter<ru.torbetra.feed.solution.foundation.domain.models.Distance>> {
            return update(unit.chosenRange)
        }
    }
}
