/*
 * Describes one sort choice for hotel offers and whether it is applied; relevance descending is
 * the shared fallback.
 */
package ru.torbetra.feed.hotels.core.domain.model.sort

import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting

data class HotelOffersSortOrder(
    val type: Type,
    val isApplied: Boolean = false,
) {
    enum class Type : OffersSorting {
        PRICE_ASC,
        PRICE_DESC,
        RELEVANCE_DESC,
        RATING_DESC,
        CENTER_DISTANCE_ASC,
    }

    companion object {
        val default = Type.RELEVANCE_DESC
    }
}
