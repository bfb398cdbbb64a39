/*
 * Builds the filter summary of a hotels search response, or returns null when totalSize or
 * minPrice is missing.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary

class HotelsFeedFiltersSummaryMapper @Inject constructor(
    private val priceMapper: PriceMapper,
) {

    fun from(apiModel: SearchHotelsResponseApiModel): HotelsFeedFiltersSummary? = with(apiModel) {
        HotelsFeedFiltersSummary(
            totalOffers = offersCountBeforeFiltering ?: 0,
            filteredOffers = totalSize ?: return null,
            startPrice = minPrice?.let(priceMapper::from) ?: return null,
        )
    }
}
