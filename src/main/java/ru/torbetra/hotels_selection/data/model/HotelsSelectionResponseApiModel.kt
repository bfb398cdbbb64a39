/*
 * Models the JSON body of a hotels selection response, decoded with kotlinx.serialization, where
 * SerialName maps the snake_case keys to camelCase properties.
 */
package ru.torbetra.hotels_selection.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * title, totalCount, selectionName and offers are non-null, so a null value for any of them makes
 * decoding fail.
 */
@Serializable
data class HotelsSelectionResponseApiModel(
    val title: String,
    val subtitle: String?,
    @SerialName("total_count") val totalCount: Int,
    @SerialName("selection_name") val selectionName: String,
    @SerialName("promotion_card") val promoCard: HotelsSelectionPromoCardApiModel?,
    val offers: List<HotelsSelectionOfferApiModel>,
    val deeplink: String?,
    @SerialName("recommendation_id") val recommendationId: String?,
    val scenario: String?,
)
