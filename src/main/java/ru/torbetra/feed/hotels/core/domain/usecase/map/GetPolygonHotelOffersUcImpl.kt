/*
 * Streams hotel offers for a map polygon by merging two independent sources into one flow. The
 * response-state flow clears the offers whenever it reports Filtering. The map-request flow drives
 * loading through transformLatest, so a newer request cancels collection of the previous repo
 * flow. A null request clears the offers; any other request emits a loading state, then the repo
 * results, with each successful offer list also reported through updateMostRecentBestOffer.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import ru.torbetra.feed.hotels.core.domain.DataState
import ru.torbetra.feed.hotels.core.domain.LoadingState
import ru.torbetra.feed.hotels.core.domain.model.HotelGeoIdAndQueryParams
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedMapRequestData
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState
import ru.torbetra.feed.hotels.core.domain.model.Location
import ru.torbetra.feed.hotels.core.domain.model.Polygon
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedMapRepo
import ru.torbetra.feed.solution.foundation.extensions.intermediateEvent
import ru.torbetra.foundation.utils.Either

internal class GetPolygonHotelOffersUcImpl(
    private val responseFlow: Flow<HotelsFeedResponseState>,
    private val mapRequestFlow: Flow<HotelsFeedMapRequestData?>,
    private val repo: HotelsFeedMapRepo,
    private val updateMostRecentBestOffer: (params: HotelsSearchParams, offersData: List<HotelGeoIdAndQueryParams>) -> Unit
) : GetPolygonHotelOffersUc {

    /**
     * The outer Left carries either a location-to-offer map (inner Left) or a feed error (inner
     * Right).
     */
    override operator fun invoke(polygon: Polygon): Flow<Either<Either<Map<Location, HotelOffer>, HotelsFeedError>, Unit>> {
        return merge(
            flow {
                responseFlow.collect {
                    // Only the Filtering state produces an emission; every other response state is
                    // ignored.
                    if (it == HotelsFeedResponseState.Filtering) emit(DataState(emptyMap()))
                }
            },
            mapRequestFlow.transformLatest { requestData ->
                if (requestData == null) {
                    emit(DataState(emptyMap()))
                    // Ends this request's transformation without querying the repo.
                    return@transformLatest
                }

                // Destructuring follows the component order of HotelsFeedMapRequestData: the first
                // component is the search request and the second is the hash.
                val (searchRequest, searchHash) = requestData

                emit(LoadingState())

                // The best-offer callback runs only for successful offer lists, because leftOrNull
                // yields null for errors. associateBy keeps the last offer when two offers share a
                // location, so a list of five offers with two at one spot becomes a map of four
                // entries.
                emitAll(
                    repo.getOffers(
                        request = HotelsFeedMapRepo.Request(
                            searchHash = searchHash,
                            searchRequest = searchRequest,
                            polygon = polygon
                        )
                    ).onEach { requestFlowResult ->
                        requestFlowResult.leftOrNull
                            ?.map { HotelGeoIdAndQueryParams(it.geoId, it.detailsQueryParams) }
                            ?.apply { updateMostRecentBestOffer(searchRequest.params, this) }
                    }.intermediateEvent().map {
                        // Offers are keyed by location; errors and the intermediate event pass through unchanged
                        when (it) {
                            is Either.Right -> Either.Right(it.value)
                            is Either.Left -> Either.Left(
                                when (val either = it.value) {
                                    is Either.Right -> Either.Right(either.value)
                                    is Either.Left -> Either.Left(either.value.associateBy { offer -> offer.location })
                                }
                            )
                        }
                    }
                )
            }
        )
    }
}
