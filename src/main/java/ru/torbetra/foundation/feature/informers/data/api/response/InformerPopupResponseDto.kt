/*
 * Describes the JSON shape of a popup for kotlinx.serialization: top-level texts and buttons, plus
 * groups of titled items, each with text and an icon URL.
 */
package ru.torbetra.foundation.feature.informers.data.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding throws a SerializationException when any key is absent.
 */
@Serializable
internal class InformerPopupResponseDto(
    val title: String,
    val subtitle: String,
    val text: String,
    @SerialName("legal_text")
    val legalText: String,
    @SerialName("entrance_params")
    val entranceParams: List<EntranceParam>,
    val buttons: List<InformerButtonResponeDto>,
) {
    @Serializable
    class EntranceParam(
        val title: String,
        val items: List<Item>
    ) {
        @Serializable
        class Item(
            val title: String,
            val text: String,
            @SerialName("icon")
            val iconUrl: String
        )
    }
}
