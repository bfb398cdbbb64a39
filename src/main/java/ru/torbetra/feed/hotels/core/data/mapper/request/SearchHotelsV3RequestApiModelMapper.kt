/*
 * Builds the paged V3 list search request from a domain search request, paging state and the
 * filters the caller has selected. Dates are formatted by the shared V3 date mapper, and filters
 * merge three sources in one call. Page size, page key and hash pass through unchanged.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.request.FiltersRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsV3RequestApiModel
import ru.torbetra.feed.hotels.core.data.mapper.SearchHotelsV3RequestDateToStringMapper
import ru.torbetra.feed.hotels.core.data.mapper.SortOrderStringApiModelMapper
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedSearchRequest
import ru.torbetra.feed.hotels.core.domain.model.SearchHash
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider

class SearchHotelsV3RequestApiModelMapper @Inject constructor(
    private val searchIdProvider: SearchIdProvider,
    private val orderMapper: SortOrderStringApiModelMapper,
    private val dateToStringMapper: SearchHotelsV3RequestDateToStringMapper,
    private val filtersMapper: HotelFiltersToRequestApiModelMapper
) {

    /**
     * selectedFilters fills the slot where the map request mapper passes quickFilters, so the
     * caller decides which selections apply.
     */
    fun from(
        searchRequest: HotelsFeedSearchRequest,
        pageSize: Int,
        nextPageKey: String?,
        searchHash: SearchHash?,
        selectedFilters: List<FiltersRequestApiModel.SelectedFilter>
    ): SearchHotelsV3RequestApiModel {
        return SearchHotelsV3RequestApiModel(
            geoId = searchRequest.params.geoPointId.orEmpty(),
            dateFrom = dateToStringMapper.map(searchRequest.params.checkInDate),
            dateTo = dateToStringMapper.map(searchRequest.params.checkOutDate),
            adultCount = searchRequest.params.adultCount,
            childrenAges = searchRequest.params.childrenAges,
            filters = filtersMapper.map(
                searchRequest.filters,
                selectedFilters,
                searchRequest.filterChanges
            ),
            orderBy = orderMapper.from(searchRequest.orderBy),
            nextPageKey = nextPageKey,
            limit = pageSize,
            hashKey = searchHash,
            uuid = searchIdProvider.get().nonEmptyValue,
        )
    }
}
