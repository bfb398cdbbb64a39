/*
 * Feeds the response-state source through GeoCenterSearchCollector, so the caller receives map
 * centers; because the hasSearched flag is shared, it persists across invoke calls.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState

class GeoCenterOnSearch(
    private val source: Flow<HotelsFeedResponseState>,
    private val hasSearched: Ref.BooleanRef
) {
    suspend operator fun invoke(collector: FlowCollector<GeoCenter>) {
        source.collect(GeoCenterSearchCollector(collector, hasSearched))
    }
}
