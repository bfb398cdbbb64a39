/*
 * Records where a date choice started: either a feed product, or nearby dates with the feed type,
 * the searched date, its price if known, and the price-calendar filters, all serializable.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.Product

sealed interface FeedDateChoosingSource : Serializable {

    data class FeedInfo(
        val product: Product,
    ) : FeedDateChoosingSource

    class NearbyDates<DateUnit : FeedNearbyDatesDateUnit>(
        val feedType: FeedType,
        val searchDate: DateUnit,
        val searchDatePrice: Price.Present?,
        val filters: Set<PricesCalendarFilter>,
    ) : FeedDateChoosingSource
}
