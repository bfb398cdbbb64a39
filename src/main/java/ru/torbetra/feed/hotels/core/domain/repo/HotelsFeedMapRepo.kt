/*
 * Declares a map-bound offers source. Given a search request, its hash and a polygon, getOffers
 * returns a Flow that may emit several results, each a list of offers or a HotelsFeedError.
 */
package ru.torbetra.feed.hotels.core.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedSearchRequest
import ru.torbetra.feed.hotels.core.domain.model.Polygon
import ru.torbetra.feed.hotels.core.domain.model.SearchHash
import ru.torbetra.foundation.utils.Either

public interface HotelsFeedMapRepo {

    public suspend fun getOffers(
        request: Request,
    ): Flow<Either<List<HotelOffer>, HotelsFeedError>>

    /**
     * Groups the three inputs of getOffers; as a data class it compares by value.
     */
    public data class Request(
        val searchRequest: HotelsFeedSearchRequest,
        val searchHash: SearchHash,
        val polygon: Polygon,
    )
}
