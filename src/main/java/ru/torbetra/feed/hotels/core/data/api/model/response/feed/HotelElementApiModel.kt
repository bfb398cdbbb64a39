/*
 * Reads one feed element from JSON into nullable parts, mapping the snake_case keys
 * text_with_image and carousel_container to camelCase properties.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This is a plain class, so it has no generated equals or copy.
 */
@Serializable
class HotelElementApiModel(
    val offer: HotelOfferApiModel?,
    @SerialName("text_with_image")
    val textWithImage: HotelTextWithImageApiModel?,
    val header: HotelHeaderApiModel?,
    @SerialName("carousel_container")
    val hotelSelectionBlockContainer: HotelSelectionBlockContainerResponseApiModel?,
)
