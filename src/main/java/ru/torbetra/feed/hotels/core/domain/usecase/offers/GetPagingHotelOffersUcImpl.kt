/*
 * Turns one page request into a stream of page states. It listens on a shared response flow and
 * asks the loader for the page once the subscription is in place. Results arrive only through the
 * shared flow, never as the loader's return value, so the listener must be registered before the
 * request goes out.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.offers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequest
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPage
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPageKey
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.pagination.PageSourceRequest
import ru.torbetra.foundation.utils.Either

class GetPagingHotelOffersUcImpl(
    private val responseFlow: SharedFlow<HotelsFeedResponseState>,
    private val loadOffersPage: suspend (HotelsFeedRequest.LoadOffersPage) -> Unit
) : GetPagingHotelOffersUc {

    override operator fun invoke(
        request: PageSourceRequest<out HotelOffersPageKey>,
        searchParams: HotelsSearchParams
    ): Flow<Either<Either<HotelOffersPage, HotelsFeedError>, Unit>> =
        responseFlow
            .onSubscription {
                // onSubscription runs after this collector is registered on the SharedFlow, so a
                // response emitted right after the request cannot be missed. Each new collection
                // sends its own request.
                loadOffersPage(HotelsFeedRequest.LoadOffersPage(request, searchParams))
            }
            .pageState()
}
