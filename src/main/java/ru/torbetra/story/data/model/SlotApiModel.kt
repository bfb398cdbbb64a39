/*
 * Models the JSON slots as a sealed hierarchy decoded by kotlinx.serialization. The discriminator
 * value in each object picks the subclass whose @SerialName matches, and that subclass's fields
 * are then read from the same object. Colours are parsed through HexColorSerializer, while a price
 * block is passed whole to PriceBlockDeserializer instead of a generated serializer.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("unused")
@Serializable
internal sealed class SlotApiModel {
    /**
     * The JSON shape is interpreted by PriceBlockDeserializer rather than by the plugin, so how
     * its fields map onto value is decided there.
     */
    @Serializable(with = PriceBlockDeserializer::class)
    @SerialName("priceBlock")
    class PriceBlock(
        val value: PriceItemApiModel
    ) : SlotApiModel()

    @Serializable
    @SerialName("blocks")
    class Blocks(
        @Serializable(with = HexColorSerializer::class)
        val backgroundColor: HexColor,
        val items: List<PriceItemApiModel>
    ) : SlotApiModel()

    @Serializable
    @SerialName("text")
    class Text(
        val size: String?,
        val text: ColoredTextApiModel
    ) : SlotApiModel() {
        /**
         * Text.size is a plain nullable String, so these constants only name the expected values;
         * the decoder still accepts null or any other string.
         */
        internal companion object Size {
            const val XS = "xs"
            const val S = "s"
            const val M = "m"
            const val L = "l"
        }
    }

    @Serializable
    @SerialName("prices")
    class Prices(
        val items: List<Item>
    ) : SlotApiModel() {
        @Serializable
        class Item(
            val label: ColoredTextApiModel,
            val value: ColoredTextApiModel,
        )
    }

    @Serializable
    @SerialName("badge")
    class Badge(
        val text: ColoredTextApiModel,
        @Serializable(with = HexColorSerializer::class)
        val background: HexColor,
        val icon: Icon? = null,
    ) : SlotApiModel() {
        @Serializable
        enum class IconPosition {
            @SerialName("left")
            LEFT,
            @SerialName("right")
            RIGHT;
        }

        /**
         * The JSON keys icon and placement are read into shape and position.
         */
        @Serializable
        class Icon(
            @SerialName("icon")
            val shape: String,

            @Serializable(with = HexColorSerializer::class)
            val color: HexColor,

            @SerialName("placement")
            val position: IconPosition
        )
    }

    @Serializable
    @SerialName("caption")
    class Caption(
        val text: ColoredTextApiModel
    ) : SlotApiModel()

    /**
     * The JSON value under size is read into heightDp.
     */
    @Serializable
    @SerialName("spacer")
    class Spacer(
        @SerialName("size")
        val heightDp: Int
    ) : SlotApiModel()

    @Serializable
    @SerialName("link")
    class Link(
        val text: ColoredTextApiModel,
        val link: String
    ) : SlotApiModel()

    @Serializable
    @SerialName("subtitle")
    class Subtitle(
        val text: ColoredTextApiModel
    ) : SlotApiModel()

    /**
     * This class is matched by the discriminator value header, not by its class name.
     */
    @Serializable
    @SerialName("header")
    class Title(
        val text: ColoredTextApiModel,
        val size: Size
    ) : SlotApiModel() {
        /**
         * A value outside these three serial names fails decoding of the whole slot.
         */
        @Serializable
        internal enum class Size {
            @SerialName("medium") MEDIUM,
            @SerialName("large") LARGE,
            @SerialName("largeNoContent") LARGE_NO_CONTENT
        }
    }

    @Serializable
    @SerialName("choiceOptions")
    class ChoiceOptionsApiModel(
        @SerialName("options")
        val items: List<ChoiceOptionApiModel>,
        val style: ChoiceStyleApiModel,
        val selectedStyle: ChoiceStyleApiModel
    ) : SlotApiModel()
}
