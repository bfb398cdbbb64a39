/*
 * Turns a search response into a search summary, or returns null when the summary block, the
 * minimum price or the night count is absent. Hotel-type groups that the type mapper maps to null
 * are dropped, while each selection-info entry is mapped one to one.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary

internal class HotelsFeedSearchSummaryMapper @Inject constructor(
    private val summaryMapper: HotelTypeSummaryMapper,
    private val priceMapper: PriceMapper,
    private val selectionInfoMapper: HotelSelectionInfoMapper
) {

    fun from(response: SearchHotelsResponseApiModel): HotelsFeedSearchSummary? {
        val summary = response.summary ?: return null
        val apiMinPrice = response.minPrice ?: return null
        val offersCount = response.nightCount ?: return null
        // The value bound as offersCount is the night count and fills totalNights. The pre-filter
        // offer count comes from the response itself and falls back to 0 when absent.
        return HotelsFeedSearchSummary(
            amount = response.offersCountBeforeFiltering ?: 0,
            hotelTypesSummary = summary.groups.mapNotNull(summaryMapper::from),
            price = priceMapper.from(apiMinPrice),
            totalNights = offersCount,
            hotelSelectionsInfo = response.selectionsInfo.map(selectionInfoMapper::from)
        )
    }

}
