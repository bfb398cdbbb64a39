/*
 * Room booking parameters decoded from JSON, read from an array under the key items.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.Serializable

@Serializable
class RoomParameters(
    val items: List<BookingParamApiModel>
)
