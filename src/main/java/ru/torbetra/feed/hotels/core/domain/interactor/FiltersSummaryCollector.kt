/*
 * Turns feed response states into filters-summary updates: a finished response passes its raw
 * result and the extracted summary to emitDataIfNotNull, searching and filtering phases send
 * LoadingState, and other states are dropped.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.feed.hotels.core.domain.LoadingState
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedState
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary
import ru.torbetra.foundation.utils.Either

private class FiltersSummaryCollector(
    private val collector: FlowCollector<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>>
) : FlowCollector<HotelsFeedResponseState> {
    override suspend fun emit(value: HotelsFeedResponseState) {
        when (value) {
            is HotelsFeedResponseState.Done -> {
                val data = value.result
                // summary is null both for an error (Right) result and for a state with no
                // summary; a Left that is not a HotelsFeedState throws on the cast.
                val summary = data.leftOrNull?.let { it as HotelsFeedState }?.filtersSummary
                collector.emitDataIfNotNull(data, summary)
            }
            HotelsFeedResponseState.Searching, HotelsFeedResponseState.Filtering -> {
                collector.emit(LoadingState())
            }
            else -> {
            }
        }
    }
}
