/*
 * Converts deep-link feed filter data into domain filters by handing the hotel variant to the
 * hotel mapper and the transport variant to the transport mapper.
 */
package ru.torbetra.links.data.mappers.feed_filters

import javax.inject.Inject
import ru.torbetra.links.data.models.FeedDeeplinkFiltersData
import ru.torbetra.links.domain.models.feed_filters.FeedDeepLinkFilters

class FeedDeepLinkFiltersMapper @Inject constructor(
    private val hotelFiltersMapper: FeedDeepLinkHotelFiltersMapper,
    private val transportFiltersMapper: FeedDeepLinkTransportFiltersMapper,
) {

    fun map(filters: FeedDeeplinkFiltersData): FeedDeepLinkFilters {
        // The when has no else branch, so a new data variant must get a branch here before this
        // compiles.
        return when (filters) {
            is FeedDeeplinkFiltersData.Hotel -> {
                hotelFiltersMapper.map(filters)
            }

            is FeedDeeplinkFiltersData.Transport -> {
                transportFiltersMapper.map(filters)
            }
        }
    }
}
