/*
 * Filters a stream of feed requests, passing only LoadOffersPage requests to the wrapped collector
 * and dropping every other request type.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequest

internal class LoadOffersPageCollector(
    private val collector: FlowCollector<HotelsFeedRequest.LoadOffersPage>,
) : FlowCollector<HotelsFeedRequest> {

    override suspend fun emit(value: HotelsFeedRequest) {
        if (value is HotelsFeedRequest.LoadOffersPage) {
            collector.emit(value)
        }
    }
}
