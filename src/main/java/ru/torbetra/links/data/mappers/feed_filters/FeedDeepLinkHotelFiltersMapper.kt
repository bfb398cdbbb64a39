/*
 * Builds domain hotel filters from deep-link data by converting the button, option and range lists
 * element by element. Any entry whose id getNonEmptyOrNull rejects is dropped.
 */
package ru.torbetra.links.data.mappers.feed_filters

import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.links.data.models.FeedDeeplinkFiltersData
import ru.torbetra.links.data.models.feed.filters.FeedHotelDeepLinkFiltersData
import ru.torbetra.links.domain.models.feed_filters.FeedDeepLinkFilters

class FeedDeepLinkHotelFiltersMapper @Inject constructor() {

    private fun mapHotelFilter(filter: FeedHotelDeepLinkFiltersData.Filter): FeedDeepLinkFilters.Hotel.Filter? {
        // A filter without a usable id returns null, so mapNotNull in map skips it; selected items
        // pass through unchanged.
        val id = filter.id.getNonEmptyOrNull() ?: return null
        return FeedDeepLinkFilters.Hotel.Filter(
            id = id,
            selectedItems = filter.selectedItems,
        )
    }

    private fun mapHotelRangeFilter(rangeFilter: FeedHotelDeepLinkFiltersData.RangeFilter): FeedDeepLinkFilters.Hotel.RangeFilter? {
        val id = rangeFilter.id.getNonEmptyOrNull() ?: return null
        // Both ends of the range are inclusive, so min 2 and max 5 give 2..5; a min above the max
        // gives an empty range.
        return FeedDeepLinkFilters.Hotel.RangeFilter(
            id = id,
            range = IntRange(
                start = rangeFilter.minValue,
                endInclusive = rangeFilter.maxValue,
            ),
        )
    }

    fun map(filters: FeedDeeplinkFiltersData.Hotel): FeedDeepLinkFilters.Hotel {
        // A null source list stays null instead of becoming empty, and an empty list stays empty.
        return FeedDeepLinkFilters.Hotel(
            buttonFilters = filters.value.buttonFilters?.mapNotNull { mapHotelFilter(it) },
            optionFilters = filters.value.optionFilters?.mapNotNull { mapHotelFilter(it) },
            rangeFilters = filters.value.rangeFilters?.mapNotNull { mapHotelRangeFilter(it) },
        )
    }
}
