/*
 * Declares the paged hotel-offers use case as a function type. It takes a page request and search
 * parameters and returns a flow of nested Either values: the inner one holds a page or an error,
 * and the outer one holds that result or Unit.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.offers

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPage
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPageKey
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.pagination.PageSourceRequest
import ru.torbetra.foundation.utils.Either

/**
 * Because the interface extends a function type, callers can invoke an instance directly, as
 * uc(request, params).
 */
interface GetPagingHotelOffersUc :
    (PageSourceRequest<out HotelOffersPageKey>, HotelsSearchParams) -> Flow<Either<Either<HotelOffersPage, HotelsFeedError>, Unit>>
