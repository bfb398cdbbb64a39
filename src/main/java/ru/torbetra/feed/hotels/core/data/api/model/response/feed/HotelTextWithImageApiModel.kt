/*
 * Serializable model holding a single required text string, decoded via kotlinx.serialization.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.Serializable

@Serializable
class HotelTextWithImageApiModel(
    val text: String,
)
