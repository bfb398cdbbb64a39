/*
 * Models a decoded label-and-value pair: Style sets the pair's overall look, and separate
 * TypographyStyle values style the label and value texts.
 */
package ru.torbetra.bdui.data.api.models.atoms

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LabelValueDataResponse(
    val style: Style,
    val label: String,
    val labelStyle: TypographyStyle,
    val value: String,
    val valueStyle: TypographyStyle
) {
    @Serializable
    enum class Style {
        @SerialName("primary") PRIMARY,

        @SerialName("secondary") SECONDARY,
    }

    @Serializable
    enum class TypographyStyle {
        @SerialName("normal") NORMAL,

        @SerialName("accent") ACCENT,

        @SerialName("numeric") NUMERIC,

        /**
         * Matches only the exact JSON string numericAccent; other spellings fail decoding.
         */
        @SerialName("numericAccent") NUMERIC_ACCENT
    }
}
