/*
 * Holds a feed deeplink's filters as a serializable sealed type: either one hotel filter object or
 * transport filters, each wrapped in a value class.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.Serializable
import ru.torbetra.links.data.models.feed.filters.FeedHotelDeepLinkFiltersData
import ru.torbetra.links.data.models.feed.filters.FeedTransportDeepLinkFilterData

@Serializable
sealed interface FeedDeeplinkFiltersData {
    @JvmInline
    @Serializable
    value class Hotel(val value: FeedHotelDeepLinkFiltersData) : FeedDeeplinkFiltersData

    /**
     * Transport wraps a list, so one deeplink may carry several filters.
     */
    @JvmInline
    @Serializable
    value class Transport(val value: List<FeedTransportDeepLinkFilterData>) : FeedDeeplinkFiltersData
}
