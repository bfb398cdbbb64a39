/*
 * Describes a search-feed deep link, where origin and return date may be null but destination,
 * date, passengers and class are required.
 */
package ru.torbetra.links.domain.models

import java.time.LocalDate

import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.links.domain.models.feed_filters.FeedDeepLinkFilters

/**
 * filters is the only var, so it can be replaced after construction without copying.
 */
data class FeedDeepLink(
    val from: DeepLinkLocation?,
    val to: DeepLinkLocation,
    val date: LocalDate,
    val returnDate: LocalDate?,
    val passengers: DeepLinkPassengers,
    val travelClass: TravelClass,
    val representation: FeedRepresentation,
    var filters: FeedDeepLinkFilters?,
    val feedType: FeedType,
    val isPriceAlert: Boolean,
) : DeepLink() {

    /**
     * Feed category: COMMON, three transport modes, or HOTELS.
     */
    enum class FeedType {
        COMMON,
        AVIA,
        BUS,
        TRAIN,
        HOTELS
    }
}
