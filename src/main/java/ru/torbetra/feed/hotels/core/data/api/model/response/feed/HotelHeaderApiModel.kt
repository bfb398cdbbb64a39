/*
 * Serializable response model holding a single text value for a hotel header.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.Serializable

@Serializable
class HotelHeaderApiModel(
    val text: String
)
