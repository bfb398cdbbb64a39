/*
 * One hotel selection block decoded from JSON with kotlinx.serialization, which maps snake_case
 * keys onto properties; for example, promotion_card becomes showSelectionCard.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the carousel_type key is absent, type falls back to UNKNOWN instead of decoding failing.
 */
@Serializable
data class HotelSelectionBlockResponseApiModel(
    val id: String,
    val title: String,
    @SerialName("total_count") val totalCount: Int,
    @SerialName("selection_name") val selectionName: String,
    @SerialName("promotion_card") val showSelectionCard: HotelShowSelectionCardApiModel?,
    val offers: List<HotelSelectionOfferApiModel>,
    @SerialName("carousel_type") val type: SelectionBlockTypeApiModel = SelectionBlockTypeApiModel.UNKNOWN,
    @SerialName("page_params") val params: SelectionParamsApiModel?,
)
