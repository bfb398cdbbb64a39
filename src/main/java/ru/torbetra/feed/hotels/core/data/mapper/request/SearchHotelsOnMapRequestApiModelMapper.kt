/*
 * Builds the request for searching hotels inside a map polygon from a feed search request, a
 * search hash and the polygon. Search params, filters and sort order pass through the injected
 * mappers. A missing geo type falls back to an unknown string. The client search id is read from
 * the provider on every call, and the result count is fixed by a constant limit.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchPolygonRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.LocationApiModel
import ru.torbetra.feed.hotels.core.data.mapper.SortOrderStringApiModelMapper
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedSearchRequest
import ru.torbetra.feed.hotels.core.domain.model.Polygon
import ru.torbetra.feed.hotels.core.domain.model.SearchHash
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.mappers.GeoTypeMapper

class SearchHotelsOnMapRequestApiModelMapper @Inject constructor(
    private val geoTypeMapper: GeoTypeMapper,
    private val searchIdProvider: SearchIdProvider,
    private val orderMapper: SortOrderStringApiModelMapper,
    private val filtersMapper: HotelFiltersToRequestApiModelMapper,
    private val optionsMapper: SearchOptionsRequestApiModelMapper,
) {

    fun from(
        searchRequest: HotelsFeedSearchRequest,
        searchHash: SearchHash,
        polygon: Polygon
    ): SearchHotelsOnMapRequestApiModel = with(searchRequest) {
        // Inside the with block, params, filters and orderBy refer to fields of searchRequest.
        // Filters are mapped without earlier selections or changes, so the selected-filter list
        // sent here is empty.
        SearchHotelsOnMapRequestApiModel(
            params = optionsMapper.from(searchRequest.params),
            externalGeoId = params.geoPointId,
            geoType = geoTypeMapper.mapOrDefault(params.geoType),
            clientSearchId = searchIdProvider.get().nonEmptyValue,
            filters = filtersMapper.map(filters),
            searchPolygon = polygon.toSearchPolygonRequestApiModel(),
            orderBy = orderMapper.from(orderBy),
            limit = DEFAULT_LIMIT,
            searchHash = searchHash
        )
    }

    companion object {
        /**
         * Every map search asks for up to 200 hotels, whatever the caller requested.
         */
        private const val DEFAULT_LIMIT = 200

        /**
         * Each polygon point becomes a location with longitude and latitude converted by toFloat.
         * The point order is kept, so the polygon outline stays the same.
         */
        fun Polygon.toSearchPolygonRequestApiModel(): SearchPolygonRequestApiModel {
            return SearchPolygonRequestApiModel(
                points = points.map { point ->
                    LocationApiModel(
                        lon = point.longitude.toFloat(),
                        lat = point.latitude.toFloat()
                    )
                }
            )
        }
    }
}
