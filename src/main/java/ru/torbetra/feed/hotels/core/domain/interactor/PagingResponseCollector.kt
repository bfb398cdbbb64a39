/*
 * Forwards each emitted feed state unchanged to the wrapped collector, giving paging code a
 * separate FlowCollector instance to emit into.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState

internal class PagingResponseCollector(private val collector: FlowCollector<HotelsFeedResponseState>) :
    FlowCollector<HotelsFeedResponseState> {

    override suspend fun emit(value: HotelsFeedResponseState) {
        collector.emit(value)
    }
}
