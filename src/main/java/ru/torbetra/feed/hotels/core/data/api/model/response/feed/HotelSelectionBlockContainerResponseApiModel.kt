/*
 * Serializable model with one required string id, decoded via kotlinx.serialization.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.Serializable

@Serializable
class HotelSelectionBlockContainerResponseApiModel(
    val id: String
)
