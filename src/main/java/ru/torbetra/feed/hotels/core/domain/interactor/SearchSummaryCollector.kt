/*
 * Maps response states to a loading-or-data stream for the search summary. On Done, the raw result
 * and the Left's summary (null for a Right) go to emitDataIfNotNull. Searching and Filtering emit
 * LoadingState(), and every other state emits nothing.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.feed.hotels.core.domain.LoadingState
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary
import ru.torbetra.foundation.utils.Either

internal class SearchSummaryCollector(
    private val collector: FlowCollector<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>>,
) : FlowCollector<HotelsFeedResponseState> {

    override suspend fun emit(value: HotelsFeedResponseState) {
        when (value) {
            is HotelsFeedResponseState.Done ->
                collector.emitDataIfNotNull(
                    value.value,
                    value.value.leftOrNull?.searchSummary,
                )
            // Both search and filter phases count as loading for the summary stream.
            HotelsFeedResponseState.Searching,
            HotelsFeedResponseState.Filtering,
            ->
                collector.emit(LoadingState())
            else -> {}
        }
    }
}
