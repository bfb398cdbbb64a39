/*
 * Holds the serializable body of a hotel search request, pairing the required geo type, options
 * and client search id with nullable filters, sort order, paging fields and search hash.
 */
package ru.torbetra.feed.hotels.core.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SortOrderStringApiModel

/**
 * Only geoId has a default, so every other argument must be passed, even when null; searchId is
 * serialized under the key client_search_id.
 */
@Serializable
class SearchHotelsRequestApiModel(
    @SerialName("geo_id") val geoId: String? = null,
    val options: SearchOptionsRequestApiModel,
    @SerialName("geo_type") val geoType: String,
    val filters: FiltersRequestApiModel?,
    @SerialName("order_by") val orderBy: SortOrderStringApiModel?,
    @SerialName("page_token") val pageToken: String?,
    @SerialName("page_size") val pageSize: Int?,
    @SerialName("search_hash") val searchHash: String?,
    @SerialName("client_search_id") val searchId: String
)
