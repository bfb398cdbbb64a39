/*
 * Describes one story slide as decoded with kotlinx.serialization, with nested types for its
 * background, cross colours, image and vertical alignment. Colours are read through
 * HexColorSerializer, and the SerialName values map JSON keys and strings onto the Kotlin names.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class SlideApiModel(
    val id: String,
    val slideType: String? = null,
    val isFinal: Boolean = false,
    val cross: Cross,
    @SerialName(value = "advertising") val advertisingData: AdvertisingDataApiModel?,
    @SerialName(value = "alignment") val verticalAlignment: VerticalAlignment,
    val background: Background,
    val image: Image?,
    val buttons: ButtonsCollectionApiModel?,
    val slots: List<SlotApiModel>
) {

    /**
     * The SerialName on each subclass, "color" or "image", is the value that chooses which
     * Background a payload decodes to.
     */
    @Serializable
    sealed class Background {
        @Serializable
        @SerialName("color")
        class Color(
            @Serializable(with = HexColorSerializer::class)
            val color: HexColor
        ) : Background()

        @Serializable
        @SerialName("image")
        class Image(val url: String) : Background()
    }

    @Serializable
    class Cross(
        @SerialName("color") @Serializable(with = HexColorSerializer::class)
        val tintColor: HexColor,
        @Serializable(with = HexColorSerializer::class)
        val backgroundColor: HexColor
    )

    @Serializable
    class Image(
        val url: String,
        val maskUrl: String?,
        val style: Style = Style.CROP_FILL_TO_FIT
    ) {
        @Serializable
        enum class Style {
            @SerialName("cropFillToFit")
            CROP_FILL_TO_FIT,

            @SerialName("fit")
            FIT
        }

    }

    /**
     * Only "top" and "bottom" map to a constant, so any other alignment string fails decoding.
     */
    @Serializable
    enum class VerticalAlignment {
        @SerialName("top")
        TOP,

        @SerialName("bottom")
        BOTTOM
    }

}
