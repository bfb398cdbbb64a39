/*
 * Serializable request body that carries a search polygon as a list of location points.
 */
package ru.torbetra.feed.hotels.core.data.api.model.request

import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.LocationApiModel

@Serializable
data class SearchPolygonRequestApiModel(
    val points: List<LocationApiModel>,
)
