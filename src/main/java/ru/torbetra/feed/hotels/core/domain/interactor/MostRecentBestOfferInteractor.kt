/*
 * Declares an observable store of the newest best offers, grouped first by search parameters and
 * then by geo point, plus a way to request their refresh.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import kotlinx.coroutines.flow.StateFlow

import ru.torbetra.feed.hotels.core.domain.model.HotelGeoIdAndQueryParams
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.repo.MostRecentBestOffer
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

interface MostRecentBestOfferInteractor {

    val stateFlow: StateFlow<Map<HotelsSearchParams, Map<GeoPointId, MostRecentBestOffer>>>

    /**
     * Asks for a refresh of offers for the given hotels under one search.
     */
    fun update(searchParams: HotelsSearchParams, detailsQueryParams: List<HotelGeoIdAndQueryParams>)
}
