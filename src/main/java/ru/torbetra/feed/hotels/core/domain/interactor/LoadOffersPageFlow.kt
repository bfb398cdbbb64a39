/*
 * Exposes a request flow as a flow of LoadOffersPage requests; each collect call wraps the
 * downstream collector in a LoadOffersPageCollector, so filtering runs lazily.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequest

internal class LoadOffersPageFlow(
    private val flow: Flow<HotelsFeedRequest>,
) : Flow<HotelsFeedRequest.LoadOffersPage> {

    override suspend fun collect(collector: FlowCollector<HotelsFeedRequest.LoadOffersPage>) {
        flow.collect(LoadOffersPageCollector(collector))
    }
}
