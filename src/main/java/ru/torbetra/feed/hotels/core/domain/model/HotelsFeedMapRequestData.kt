/*
 * Pairs a hotel feed search request with a SearchHash as one value.
 */
package ru.torbetra.feed.hotels.core.domain.model

data class HotelsFeedMapRequestData(
    val searchRequest: HotelsFeedSearchRequest,
    val searchHash: SearchHash,
)
