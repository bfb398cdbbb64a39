/*
 * Builds a search summary from a V3 response, or returns null when the summary block, the minimum
 * price or the night count is missing. Hotel-type groups that map to null are dropped,
 * selection-info entries map one to one, and the amount is the count passed in by the caller.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsV3ResponseApiModel
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary

internal class HotelsFeedSearchV3SummaryMapper @Inject constructor(
    private val summaryMapper: HotelTypeSummaryMapper,
    private val priceMapper: PriceMapper,
    private val selectionInfoMapper: HotelSelectionInfoMapper
) {

    fun from(
        response: SearchHotelsV3ResponseApiModel,
        offersCountBeforeFiltering: Int
    ): HotelsFeedSearchSummary? {
        val summary = response.summary ?: return null
        val apiMinPrice = response.minPrice ?: return null
        val offersCount = response.nightCount ?: return null
        // The amount is the caller's pre-filter count, so it is set even though the V3 response is
        // never asked for one.
        return HotelsFeedSearchSummary(
            amount = offersCountBeforeFiltering,
            hotelTypesSummary = summary.groups.mapNotNull(summaryMapper::from),
            price = priceMapper.from(apiMinPrice),
            totalNights = offersCount,
            hotelSelectionsInfo = response.selectionsInfo.map(selectionInfoMapper::from)
        )
    }

}
