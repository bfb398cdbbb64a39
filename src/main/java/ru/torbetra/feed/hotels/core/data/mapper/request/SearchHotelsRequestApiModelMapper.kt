/*
 * Builds the paged hotel search request from a domain search request, with the caller supplying
 * the page size, the page token and an optional search hash. SearchOptionsRequestApiModelMapper
 * packs dates, guests and flags, while geo type, filters and order each use their own mapper.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsRequestApiModel
import ru.torbetra.feed.hotels.core.data.mapper.SortOrderStringApiModelMapper
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedSearchRequest
import ru.torbetra.feed.hotels.core.domain.model.SearchHash
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.mappers.GeoTypeMapper

internal class SearchHotelsRequestApiModelMapper @Inject constructor(
    private val searchIdProvider: SearchIdProvider,
    private val geoTypeMapper: GeoTypeMapper,
    private val orderMapper: SortOrderStringApiModelMapper,
    private val filtersMapper: HotelFiltersToRequestApiModelMapper,
    private val optionsMapper: SearchOptionsRequestApiModelMapper,
) {
    fun from(
        searchRequest: HotelsFeedSearchRequest,
        pageSize: Int,
        nextPageKey: String?,
        searchHash: SearchHash?,
    ): SearchHotelsRequestApiModel {
        // Only searchRequest.filters reach the filter mapper here, so quick filters and filter
        // changes are not mapped. A null hash becomes a null searchHash, and searchId carries the
        // provider's whole value rather than its nonEmptyValue.
        return SearchHotelsRequestApiModel(
            geoId = searchRequest.params.geoPointId,
            options = optionsMapper.from(searchRequest.params),
            geoType = geoTypeMapper.mapOrDefault(searchRequest.params.geoType),
            filters = filtersMapper.map(searchRequest.filters),
            orderBy = orderMapper.from(searchRequest.orderBy),
            pageToken = nextPageKey,
            pageSize = pageSize,
            searchHash = searchHash?.value,
            searchId = searchIdProvider.get(),
        )
    }
}
