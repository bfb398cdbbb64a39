/*
 * Declares paged loading of the hotels feed. Each getOffers call takes a request with a page size
 * and an optional next-page key, plus static filters, and yields a HotelsFeedState or a
 * HotelsFeedError.
 */
package ru.torbetra.feed.hotels.core.domain.repo

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedSearchRequest
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedState
import ru.torbetra.feed.hotels.core.domain.model.SearchHash
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPageKey
import ru.torbetra.foundation.utils.Either

public interface HotelsFeedStateRepo {

    public suspend fun getOffers(
        request: Request,
        staticHotelFilters: HotelFilters,
    ): Either<HotelsFeedState, HotelsFeedError>

    /**
     * nextPageKey and searchHash are nullable, so a request can be built without either; pageSize
     * is a plain Int and is not checked here, unlike in PagingConfig.
     */
    public data class Request(
        val searchRequest: HotelsFeedSearchRequest,
        val pageSize: Int,
        val nextPageKey: HotelOffersPageKey?,
        val searchHash: SearchHash?,
    )
}
