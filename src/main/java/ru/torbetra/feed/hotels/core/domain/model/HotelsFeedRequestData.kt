/*
 * Pairs the feed request that triggered a load with the search request built from it, and creates
 * the first such pair from a page-load request.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams

data class HotelsFeedRequestData(
    val feedRequest: HotelsFeedRequest,
    val searchRequest: HotelsFeedSearchRequest,
) {

    companion object {

        /**
         * The load request becomes feedRequest, and its search params seed the search request.
         */
        fun from(loadOffersPageRequest: HotelsFeedRequest.LoadOffersPage): HotelsFeedRequestData {
            val searchParams: HotelsSearchParams = loadOffersPageRequest.searchParams
            return HotelsFeedRequestData(
                feedRequest = loadOffersPageRequest,
                searchRequest = HotelsFeedSearchRequest.from(searchParams),
            )
        }
    }
}
