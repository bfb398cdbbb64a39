/*
 * Counts offers before and after filtering, with an exact starting price and filter total.
 */
package ru.torbetra.feed.hotels.core.domain.model.summary

import ru.torbetra.feed.solution.foundation.domain.models.Price

data class HotelsFeedFiltersSummary(
    val totalOffers: Int,
    val filteredOffers: Int,
    val startPrice: Price.Present.Exact,
    val filtersTotal: Int
)
