/*
 * Pairs the filters of a feed search with its sort order in one serializable object.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.request.FiltersRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SortOrderStringApiModel

/**
 * The sort order is read and written under the JSON key order_by.
 */
@Serializable
data class SearchFeedParamsApiModel(
    val filters: FiltersRequestApiModel,
    @SerialName("order_by")
    val orderBy: SortOrderStringApiModel
)
