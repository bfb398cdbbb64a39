/*
 * Describes the JSON shape of a text block for kotlinx.serialization: a list of elements, each
 * decoded polymorphically as either a cell or a semantic text, chosen by its serial name. Cells
 * carry size, contrast and addon-size settings, an optional left icon reused from the button block
 * model, and label-value entries. Semantic texts carry a color, a typographic style and the text
 * itself.
 */
package ru.torbetra.bdui.data.api.models.atoms

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TextBlockDataResponse(
    val elements: List<Element>,
) {

    /**
     * The serial names "cell" and "semanticText" serve as the type discriminator values, so an
     * element whose tag matches neither fails to decode under default settings.
     */
    @Serializable
    sealed interface Element {

        @Serializable
        @SerialName("cell")
        data class Cell(
            val size: Size,
            val contrast: Contrast,
            val addonSize: AddonSize,
            val leftAddon: ButtonBlockDataResponse.RichIcon? = null,
            val labels: List<LabelValueDataResponse>,
        ) : Element {

            @Serializable
            enum class AddonSize {
                @SerialName("small")
                SMALL,

                @SerialName("medium")
                MEDIUM,

                @SerialName("large")
                LARGE
            }

            @Serializable
            enum class Contrast {
                @SerialName("plain")
                PLAIN,

                @SerialName("small")
                SMALL,

                @SerialName("medium")
                MEDIUM,

                @SerialName("large")
                LARGE
            }

            @Serializable
            enum class Size {
                @SerialName("small")
                SMALL,

                @SerialName("medium")
                MEDIUM,

                @SerialName("large")
                LARGE
            }
        }

        @Serializable
        @SerialName("semanticText")
        data class SemanticText(
            val color: Color,
            val style: Style,
            val text: String,
        ) : Element {

            /**
             * As a sealed interface of objects rather than an enum, a color is encoded
             * polymorphically as a tagged object, not as a bare string like Style.
             */
            @Serializable
            sealed interface Color {

                @Serializable
                @SerialName("positive")
                data object Positive : Color

                @Serializable
                @SerialName("primary")
                data object Primary : Color

                @Serializable
                @SerialName("secondary")
                data object Secondary : Color
            }

            /**
             * Constant names use underscores while serial names keep camel case; for example,
             * HEADER_XXS is read from "headerXXS".
             */
            @Serializable
            enum class Style {
                @SerialName("headerXL")
                HEADER_XL,

                @SerialName("headerL")
                HEADER_L,

                @SerialName("headerM")
                HEADER_M,

                @SerialName("headerS")
                HEADER_S,

                @SerialName("headerXS")
                HEADER_XS,

                @SerialName("headerXXS")
                HEADER_XXS,

                @SerialName("paragraphXL")
                PARAGRAPH_XL,

                @SerialName("paragraphL")
                PARAGRAPH_L,

                @SerialName("paragraphM")
                PARAGRAPH_M,

                @SerialName("paragraphS")
                PARAGRAPH_S,
            }
        }
    }
}
