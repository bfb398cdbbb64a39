/*
 * Turns each feed response state into the sorting stream. A finished response forwards its result
 * along with its sorting. Searching and sorting states emit a loading marker, and all other states
 * emit nothing.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.feed.hotels.core.domain.LoadingState
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedState
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.foundation.utils.Either

private class SortingFlowCollector<T>(
    private val collector: FlowCollector<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException for any value that is not
        // HotelsFeedResponseState.
        when (val state = value as HotelsFeedResponseState) {
            is HotelsFeedResponseState.Done -> {
                // When the result holds no left value, feedState is null, and so is the sorting
                // passed on.
                val feedState: HotelsFeedState? = state.value.leftOrNull
                collector.emitDataIfNotNull(state.value, feedState?.sorting)
            }
            HotelsFeedResponseState.Searching, HotelsFeedResponseState.Sorting -> collector.emit(LoadingState())
            // Other states emit nothing
            else -> Unit
        }
    }
}
