/*
 * Models a hotel search over a map area for kotlinx.serialization, nesting options, filters and
 * polygon models beside limit, geo and search identifiers.
 */
package ru.torbetra.feed.hotels.core.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SortOrderStringApiModel

/**
 * Only geoId has a default, so callers may omit it; filters and orderBy are nullable but must
 * still be passed.
 */
@Serializable
class SearchHotelsOnMapRequestApiModel(
    @SerialName("options") val options: SearchOptionsRequestApiModel,
    @SerialName("filters") val filters: FiltersRequestApiModel?,
    @SerialName("search_area") val searchArea: SearchPolygonRequestApiModel,
    @SerialName("geo_id") val geoId: String? = null,
    @SerialName("geo_type") val geoType: String,
    @SerialName("order_by") val orderBy: SortOrderStringApiModel?,
    @SerialName("limit") val limit: Int,
    @SerialName("search_hash") val searchHash: String,
    @SerialName("client_search_id") val clientSearchId: String,
)
