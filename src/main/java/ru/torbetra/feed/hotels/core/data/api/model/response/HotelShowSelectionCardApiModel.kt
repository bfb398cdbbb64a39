/*
 * Wraps the optional image of a selection card decoded from JSON.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HotelShowSelectionCardApiModel(
    @SerialName("image") val image: ImageApiModel?,
)
