/*
 * Turns feed response states into filter updates for a wrapped collector: a finished response is
 * reduced to its filters or its error and sent as DataState, while searching and filtering phases
 * send LoadingState and every other state is dropped.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.feed.hotels.core.domain.DataState
import ru.torbetra.feed.hotels.core.domain.LoadingState
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedState
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.foundation.utils.Either

private class FiltersCollector(
    private val collector: FlowCollector<Either<Either<HotelFilters, HotelsFeedError>, Unit>>
) : FlowCollector<HotelsFeedResponseState> {

    override suspend fun emit(value: HotelsFeedResponseState) {
        when (value) {
            is HotelsFeedResponseState.Done -> {
                val data = when (val result = value.result) {
                    is Either.Right -> Either.Right(result.value)
                    is Either.Left -> Either.Left((result.value as HotelsFeedState).filters)
                }
                collector.emit(DataState(data))
            }
            HotelsFeedResponseState.Searching,
            HotelsFeedResponseState.Filtering -> {
                collector.emit(LoadingState())
            }
            else -> {
            }
        }
    }
}
