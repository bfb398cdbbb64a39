/*
 * Describes one named hotel selection with its offer count and price range, whose upper bound may
 * be absent.
 */
package ru.torbetra.feed.hotels.core.domain.model.summary

import ru.torbetra.feed.solution.foundation.domain.models.Price

data class HotelSelectionInfo(
    val selectionName: String,
    val minPrice: Price.Present,
    val maxPrice: Price.Present?,
    val offersCount: Int
) {

    companion object {
        const val MAIN_SELECTION = "main"
    }
}
