/*
 * Aggregates a search result: offer amount, per-type and per-selection summaries, an exact price
 * and the night count.
 */
package ru.torbetra.feed.hotels.core.domain.model.summary

import ru.torbetra.feed.solution.foundation.domain.models.Price

data class HotelsFeedSearchSummary(
    val amount: Int,
    val hotelTypesSummary: List<HotelTypeSummary>,
    val price: Price.Present.Exact,
    val totalNights: Int,
    val hotelSelectionsInfo: List<HotelSelectionInfo>
)
