/*
 * Turns a domain hotel search, a search hash and a map polygon into the map-search request model.
 * Dates, filters and sort order go through injected mappers. The result size comes from
 * DEFAULT_LIMIT, not from a caller, and the uuid comes from the current search id. The polygon is
 * converted by the companion extension and goes into the field named searchHash, while the
 * SearchHash argument goes to hashKey.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapV3RequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchPolygonRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.LocationApiModel
import ru.torbetra.feed.hotels.core.data.mapper.SearchHotelsV3RequestDateToStringMapper
import ru.torbetra.feed.hotels.core.data.mapper.SortOrderStringApiModelMapper
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedSearchRequest
import ru.torbetra.feed.hotels.core.domain.model.Polygon
import ru.torbetra.feed.hotels.core.domain.model.SearchHash
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider

class SearchHotelsOnMapV3RequestApiModelMapper @Inject constructor(
    private val searchIdProvider: SearchIdProvider,
    private val orderMapper: SortOrderStringApiModelMapper,
    private val dateToStringMapper: SearchHotelsV3RequestDateToStringMapper,
    private val filtersMapper: HotelFiltersToRequestApiModelMapper
) {
    fun from(
        searchRequest: HotelsFeedSearchRequest,
        searchHash: SearchHash,
        polygon: Polygon,
    ): SearchHotelsOnMapV3RequestApiModel {
        // Filters combine the request's own filters, its quickFilters and its pending
        // filterChanges; the list mapper passes caller-supplied selected filters in the middle
        // slot instead.
        return SearchHotelsOnMapV3RequestApiModel(
            dateFrom = dateToStringMapper.map(searchRequest.params.checkInDate),
            dateTo = dateToStringMapper.map(searchRequest.params.checkOutDate),
            adultCount = searchRequest.params.adultCount,
            childrenAges = searchRequest.params.childrenAges,
            filters = filtersMapper.map(
                searchRequest.filters,
                searchRequest.quickFilters,
                searchRequest.filterChanges
            ),
            orderBy = orderMapper.from(searchRequest.orderBy),
            limit = DEFAULT_LIMIT,
            hashKey = searchHash,
            uuid = searchIdProvider.get().nonEmptyValue,
            searchHash = polygon.toSearchPolygonRequestApiModel()
        )
    }

    companion object {
        /**
         * No page key is sent with this request, so each call asks for up to 200 hotels.
         */
        private const val DEFAULT_LIMIT = 200

        /**
         * Keeps the polygon's point order and converts each coordinate with toFloat; an empty
         * polygon yields an empty points list.
         */
        fun Polygon.toSearchPolygonRequestApiModel() = run {
            SearchPolygonRequestApiModel(
                points = points.map { location ->
                    LocationApiModel(
                        lon = location.longitude.toFloat(),
                        lat = location.latitude.toFloat()
                    )
                }
            )
        }
    }
}
