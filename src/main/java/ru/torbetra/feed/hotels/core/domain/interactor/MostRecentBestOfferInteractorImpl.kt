/*
 * Fetches the most recent best offers for a set of hotels and merges them into a shared state flow
 * grouped by search parameters. update checks the feature flag and input. It then launches a
 * coroutine in the injected scope that builds a repo request from the search dates and guests. On
 * a left result, it folds the offers into the map for that search, keyed by geo point.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig
import ru.torbetra.feed.hotels.core.data.repo.HotelsMostRecentBestOfferRepoImpl
import ru.torbetra.feed.hotels.core.domain.model.HotelGeoIdAndQueryParams
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.repo.HotelsMostRecentBestOfferRepo
import ru.torbetra.feed.hotels.core.domain.repo.MostRecentBestOffer
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

@Singleton
class MostRecentBestOfferInteractorImpl @Inject constructor(
    private val mostRecentBestOfferRepo: HotelsMostRecentBestOfferRepoImpl,
    private val scope: CoroutineScope,
    private val hotelsFeedFeatureConfig: HotelsFeedFeatureConfig
) : MostRecentBestOfferInteractor {

    override val stateFlow =
        MutableStateFlow<Map<HotelsSearchParams, Map<GeoPointId, MostRecentBestOffer>>>(emptyMap())

    override fun update(searchParams: HotelsSearchParams, detailsQueryParams: List<HotelGeoIdAndQueryParams>) {
        // Nothing is fetched when the feature is off or the list is empty, so the state stays as
        // it was.
        if (hotelsFeedFeatureConfig.isActualOffersEnabled && detailsQueryParams.isNotEmpty()) {
            // update returns at once. Results arrive later, and separately launched requests may
            // finish in any order.
            scope.launch {
                val request = HotelsMostRecentBestOfferRepo.Request(
                    detailsQueryParams,
                    searchParams.checkInDate,
                    searchParams.checkOutDate,
                    searchParams.adultCount,
                    searchParams.childrenAges
                )
                // Only a left value carries offers. Any other result becomes null and leaves the
                // state unchanged.
                val mostRecentBestOffers = mostRecentBestOfferRepo
                    .getMostRecentBestOffers(request)
                    .leftOrNull
                if (mostRecentBestOffers != null) {
                    // MutableStateFlow.update retries its transform on contention, so concurrent
                    // launches do not overwrite each other's merges.
                    stateFlow.update { currentMap ->
                        val updatedMap = currentMap.toMutableMap()

                        // Fresh offers replace stored ones with the same geoId and keep the rest:
                        // stored {A, B} plus fetched {B', C} gives {A, B', C}. Among duplicates in
                        // the fetched list, the last wins.
                        val geoIdToOfferMap = updatedMap[searchParams].orEmpty().toMutableMap().apply {
                            putAll(mostRecentBestOffers.associateBy { it.geoId })
                        }

                        updatedMap[searchParams] = geoIdToOfferMap
                        updatedMap
                    }
                }
            }
        }
    }
}
