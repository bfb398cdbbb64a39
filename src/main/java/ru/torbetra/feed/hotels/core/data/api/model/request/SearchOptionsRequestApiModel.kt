/*
 * Holds the serializable body of a hotel search request, with the stay dates mapped to snake_case
 * JSON keys.
 */
package ru.torbetra.feed.hotels.core.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.GuestsRoomApiModel

/**
 * The b2b and flags fields are nullable, so a request can be built with either left null.
 */
@Serializable
data class SearchOptionsRequestApiModel(
    @SerialName("check_in_date")
    val checkInDate: String,
    @SerialName("check_out_date")
    val checkOutDate: String,
    val guests: List<GuestsRoomApiModel>,
    val b2b: B2BDataRequestApiModel?,
    val flags: HotelsRequestFlags?,
)
