/*
 * Maps feed response states to page states. A Done response becomes a data value holding a page or
 * an error, while searching, filtering and sorting become loading. Paging emits nothing.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.offers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.torbetra.feed.hotels.core.domain.DataState
import ru.torbetra.feed.hotels.core.domain.LoadingState
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPage
import ru.torbetra.foundation.utils.Either

internal fun Flow<HotelsFeedResponseState>.pageState(): Flow<Either<Either<HotelOffersPage, HotelsFeedError>, Unit>> = flow {
    // When the upstream is a SharedFlow, as in GetPagingHotelOffersUcImpl, this collection never
    // completes and ends only when the collector is cancelled.
    collect { state ->
        when (state) {
            is HotelsFeedResponseState.Done -> {
                // The success side is rebuilt as a HotelOffersPage from just nextPageKey and
                // elements. The error side is passed through unchanged.
                val result: Either<HotelOffersPage, HotelsFeedError> = when (val either = state.value) {
                    is Either.Right -> Either.Right(either.value)
                    is Either.Left -> Either.Left(
                        HotelOffersPage(
                            either.value.nextPageKey,
                            either.value.elements
                        )
                    )
                }
                emit(DataState(result))
            }
            HotelsFeedResponseState.Searching,
            HotelsFeedResponseState.Filtering,
            HotelsFeedResponseState.Sorting -> {
                emit(LoadingState())
            }
            // No value is emitted here, so the collector keeps its last page or loading value
            // until the next Done arrives.
            HotelsFeedResponseState.Paging -> Unit
        }
    }
}
