/*
 * Describes one booking parameter from a hotel feed response, decoded with kotlinx.serialization.
 * An icon, a text and an info block nest under it, and the icon and text share one
 * highlighted-flag type.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BookingParamApiModel(
    val type: String,
    val icon: IconApiModel?,
    val text: TextApiModel?,
    val info: InfoApiModel?,
) {

    @Serializable
    class IconApiModel(
        val resources: ResourcesApiModel?,
        val params: ParamsApiModel?,
    ) {

        @Serializable
        class ResourcesApiModel(
            @SerialName("png_url") val pngUrl: String,
            @SerialName("svg_url") val svgUrl: String,
        )
    }

    @Serializable
    class InfoApiModel(
        val type: String,
        val title: String,
        val description: List<String>?,
        val disclaimers: List<String>?,
        val columns: List<String>?,
        val rows: List<RowApiModel>?,
    ) {

        @Serializable
        class RowApiModel(val values: List<String>)
    }

    @Serializable
    class ParamsApiModel(
        val highlighted: Boolean,
    )

    @Serializable
    class TextApiModel(
        val content: String,
        val params: ParamsApiModel? = null,
    )
}
