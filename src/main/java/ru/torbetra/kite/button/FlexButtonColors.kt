/*
 * Pairs a content color with a disabled-content color in an immutable holder whose equality and
 * hashing depend only on those two colors. Its copy replaces either color, but keeps the current
 * one wherever the passed color is unspecified.
 */
package ru.torbetra.kite.button

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Immutable
class FlexButtonColors(
    val contentColor: Color,
    val disabledContentColor: Color
) {
    // Unspecified colors fall back to the current ones
    fun copy(
        contentColor: Color = this.contentColor,
        disabledContentColor: Color = this.disabledContentColor
    ) = FlexButtonColors(
        contentColor.takeOrElse { this.contentColor },
        disabledContentColor.takeOrElse { this.disabledContentColor }
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlexButtonColors) return false

        if (contentColor != other.contentColor) return false
        if (disabledContentColor != other.disabledContentColor) return false

        return true
    }

    /**
     * Combines both color hashes with the usual 31 multiplier so that holders equal under equals
     * also get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = contentColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        return result
    }
}
