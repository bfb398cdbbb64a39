/*
 * Builds the filter summary for a V3 search response, or returns null when the response lacks its
 * total size or its minimum price. The unfiltered offer count is supplied by the caller rather
 * than read from the response.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsV3ResponseApiModel
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary

internal class HotelsFeedFiltersV3SummaryMapper @Inject constructor(
    private val priceMapper: PriceMapper
) {

    fun from(
        apiModel: SearchHotelsV3ResponseApiModel,
        offersCountBeforeFiltering: Int
    ): HotelsFeedFiltersSummary? {
        val offersCount = apiModel.totalSize ?: return null
        val apiMinPrice = apiModel.minPrice ?: return null
        val appliedFiltersTotal = apiModel.appliedFiltersTotal

        // A missing applied-filters count becomes 0, so the summary is still produced without it.
        return HotelsFeedFiltersSummary(
            totalOffers = offersCountBeforeFiltering,
            filteredOffers = offersCount,
            startPrice = priceMapper.from(apiMinPrice),
            filtersTotal = appliedFiltersTotal ?: 0
        )
    }
}
