/*
 * Summarises one hotel type by how many offers it has and their exact starting price.
 */
package ru.torbetra.feed.hotels.core.domain.model.summary

import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.feed.solution.foundation.domain.models.Price

data class HotelTypeSummary(
    val hotelType: HotelType,
    val offersCount: Int,
    val startPrice: Price.Present.Exact
)
