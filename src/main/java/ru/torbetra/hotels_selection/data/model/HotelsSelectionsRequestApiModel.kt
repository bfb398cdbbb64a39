/*
 * Serializable request body sending a place id, a page id and optional screen state, which nests
 * the trips context.
 */
package ru.torbetra.hotels_selection.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.hotels_selection.data.model.trips.HotelSelectionsScreenStatesApiModel

/**
 * Kotlin property names map to snake_case JSON keys, and screen states go under the key state.
 */
@Serializable
class HotelsSelectionsRequestApiModel(
    @SerialName("place_id")
    val placeId: String,
    @SerialName("page_id")
    val pageId: String,
    @SerialName("state")
    val screenStates: HotelSelectionsScreenStatesApiModel?
)
