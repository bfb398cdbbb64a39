/*
 * Adapts a collector of feed request data so that only each request's searchRequest reaches an
 * untyped downstream collector.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequestData

private class MapRequestDataFlowCollector<T>(
    private val unsafeFlow: FlowCollector<Any?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException for any value that is not
        // HotelsFeedRequestData.
        val request = value as HotelsFeedRequestData
        unsafeFlow.emit(request.searchRequest)
    }
}
