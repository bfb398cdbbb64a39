/*
 * Carries a place id and page id as a kotlinx-serializable request model.
 */
package ru.torbetra.transport_selection.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the properties to the JSON keys place_id and page_id.
 */
@Serializable
data class TransportOfferRequest(
    @SerialName("place_id") val placeId: String,
    @SerialName("page_id") val pageId: String,
)
