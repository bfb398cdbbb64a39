/*
 * Loads one page of hotel offers and reports progress to the flow collector. It ignores a request
 * until a page size is known or a page load arrives. It resets the search hash when the search
 * params change, then emits an intermediate state. A new search is validated and may fetch filters
 * first. Offers are then loaded and a Done state is emitted. Page size, last params, hash and
 * filters live in the Ref holders, so state carries over between calls only when the caller reuses
 * the same holders.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig
import ru.torbetra.feed.hotels.core.data.mapper.HotelSearchParamsToFiltersRequestMapper
import ru.torbetra.feed.hotels.core.domain.model.HotelGeoIdAndQueryParams
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequest
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedRequestData
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedResponseState
import ru.torbetra.feed.hotels.core.domain.model.SearchHash
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPageKey
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.pagination.PageSourceRequest
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFiltersRepo
import ru.torbetra.foundation.utils.Either

@Suppress("LongParameterList", "CyclomaticComplexMethod")
private suspend fun FlowCollector<HotelsFeedResponseState>.pagingResponse(
    data: HotelsFeedRequestData,
    pageSize: Ref.IntRef,
    lastSearchParams: Ref.ObjectRef<HotelsSearchParams?>,
    searchHash: Ref.ObjectRef<SearchHash?>,
    validate: (HotelsSearchParams?) -> HotelsFeedError?,
    hotelsFeedFeatureConfig: HotelsFeedFeatureConfig,
    searchParamsToFiltersRequestMapper: HotelSearchParamsToFiltersRequestMapper,
    filters: Ref.ObjectRef<HotelFilters?>,
    hotelsFiltersRepo: HotelsFiltersRepo,
    hotelsFeedStateRepo: HotelsFeedStateRepo,
    updateMostRecentBestOffer: (HotelsSearchParams?, List<HotelGeoIdAndQueryParams>) -> Unit
) {
    val (request, requestBody) = data

    // A page size of -1 means none has been set yet. Any other request is dropped until a
    // LoadOffersPage sets one.
    val validPagingRequest = pageSize.element != -1 || request is HotelsFeedRequest.LoadOffersPage
    if (!validPagingRequest) return

    val requestSearchParams = requestBody.params
    // Changed params clear the hash, which makes this call a new search. The same params twice
    // keep the hash, so paging continues.
    if (lastSearchParams.element != requestSearchParams) {
        lastSearchParams.element = requestSearchParams
        searchHash.element = null
    }

    val newRequest = searchHash.element == null

    // This is emitted before validation, so the collector sees the intermediate state even when
    // the request then fails validation.
    emit(HotelsFeedResponseState.intermediate(request, newRequest))

    if (newRequest) {
        validate(requestSearchParams)?.let {
            // The request is invalid. There is no reason for trying with pagination.
            // This is always the first request (page).
            // We should terminate immediately.
            emit(HotelsFeedResponseState.Done(Either.Right(it)))
            return
        }
    }

    var key: HotelOffersPageKey? = null
    if (request is HotelsFeedRequest.LoadOffersPage) {
        val (source) = request
        pageSize.element = source.pageSize
        val keyed =
            source as? PageSourceRequest.Next<HotelOffersPageKey>
        key = keyed
            ?.key
    }

    val stateRepoRequest = HotelsFeedStateRepo.Request(
        requestBody,
        pageSize.element,
        key,
        searchHash.element,
    )

    // Filters are fetched only for a new search with the v3 flag on. Later pages reuse the stored
    // filters, and a failed fetch stores null.
    if (hotelsFeedFeatureConfig.isSearchHotelsV3Enabled && newRequest) {
        val filtersRequest = searchParamsToFiltersRequestMapper.map(requestSearchParams)
        filters.element = hotelsFiltersRepo
            .getFilters(filtersRequest)
            .getLeftOrNull()
    }

    val newState = hotelsFeedStateRepo.getOffers(stateRepoRequest, filters.element)
    val newStateModel = newState.getLeftOrNull()

    // A failed load yields an empty list, so the best-offer callback still runs, with no geo ids.
    val innerGeoIds = newStateModel?.offers?.map {
        HotelGeoIdAndQueryParams(it.geoId, it.detailsQueryParams)
    } ?: emptyList()
    updateMostRecentBestOffer(requestSearchParams, innerGeoIds)

    // On failure the previous hash is kept, so the next call continues the same search instead of
    // starting a new one.
    searchHash.element = newStateModel?.searchHash ?: searchHash.element

    emit(HotelsFeedResponseState.Done(newState))
}
