/*
 * Wraps a response-state flow so that each collection runs through a new SearchHashCollector; the
 * same hasSearched ref goes to every one of them, so gating state is shared across collections.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState
import ru.torbetra.feed.hotels.core.domain.model.SearchHash

internal class SearchHashTransform(
    private val flow: Flow<HotelsFeedResponseState>,
    private val hasSearched: Ref.BooleanRef,
) : Flow<SearchHash?> {

    override suspend fun collect(collector: FlowCollector<SearchHash?>) {
        flow.collect(SearchHashCollector(collector, hasSearched))
    }
}
