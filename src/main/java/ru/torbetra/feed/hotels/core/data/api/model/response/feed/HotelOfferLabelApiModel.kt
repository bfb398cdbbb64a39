/*
 * Describes a hotel offer label decoded with kotlinx.serialization, mapping snake_case JSON keys
 * to properties; the optional nested object carries a title and paragraphs of extra text.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HotelOfferLabelApiModel(
    val type: String,
    @SerialName("image_url")
    val imageUrl: String?,
    val title: String?,
    @SerialName("background_color")
    val backgroundColor: String,
    @SerialName("text_color")
    val textColor: String,
    @SerialName("additional_info")
    val additionalInfo: AdditionalInfoApiModel?,
) {

    /**
     * Title and paragraphs are non-null without defaults, so an additional_info object missing
     * either fails decoding.
     */
    @Serializable
    class AdditionalInfoApiModel(
        val title: String,
        val paragraphs: List<String>,
    )
}
