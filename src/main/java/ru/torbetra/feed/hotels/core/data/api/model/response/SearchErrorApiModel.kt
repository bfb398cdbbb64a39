/*
 * Deserializes a search error whose code, message and details may each arrive as JSON null.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchErrorApiModel(
    val code: Int?,
    val message: String?,
    val details: List<ErrorInfoApiModel>?
)
