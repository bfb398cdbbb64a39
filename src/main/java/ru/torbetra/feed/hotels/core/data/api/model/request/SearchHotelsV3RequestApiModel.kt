/*
 * Holds the parameters of a hotel search as a kotlinx.serialization request body, with snake_case
 * JSON keys set through SerialName; sort order, page token, page size and search hash may be null,
 * while the other fields are required.
 */
package ru.torbetra.feed.hotels.core.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SortOrderStringApiModel

/**
 * The searchId property is written under the key client_search_id, so renaming the property does
 * not change the JSON.
 */
@Serializable
class SearchHotelsV3RequestApiModel(
    @SerialName("geo_id")
    val geoId: String,
    @SerialName("check_in")
    val checkIn: String,
    @SerialName("check_out")
    val checkOut: String,
    val adults: Int,
    @SerialName("children_ages")
    val childrenAges: List<Int>,
    val filters: FiltersRequestApiModel,
    @SerialName("order_by")
    val orderBy: SortOrderStringApiModel?,
    @SerialName("page_token")
    val pageToken: String?,
    @SerialName("page_size")
    val pageSize: Int?,
    @SerialName("search_hash")
    val searchHash: String?,
    @SerialName("client_search_id")
    val searchId: String,
)
