/*
 * Holds one alpha per interaction kind. When omitted, drag falls back to the press alpha and focus
 * to the hover alpha, and the class compares, hashes and prints by those four values.
 */
package ru.torbetra.kite.indication

import androidx.compose.runtime.Immutable

/**
 * Represents the alpha values of indications for each interaction.
 */
@Immutable
class StateLayerAlpha(
    val pressAlpha: Float,
    val dragAlpha: Float = pressAlpha,
    val hoverAlpha: Float,
    val focusAlpha: Float = hoverAlpha,
) {

    /**
     * Compares all four alphas, so two instances built separately with the same numbers are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StateLayerAlpha

        return pressAlpha == other.pressAlpha
                && dragAlpha == other.dragAlpha
                && hoverAlpha == other.hoverAlpha
                && focusAlpha == other.focusAlpha
    }

    override fun hashCode(): Int {
        var result = pressAlpha.hashCode()
        result = 31 * result + dragAlpha.hashCode()
        result = 31 * result + hoverAlpha.hashCode()
        result = 31 * result + focusAlpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "StateLayerAlpha(pressAlpha=$pressAlpha, dragAlpha=$dragAlpha, hoverAlpha=$hoverAlpha, focusAlpha=$focusAlpha)"
    }

    /**
     * Zero passes all four alphas explicitly, so neither fallback applies.
     */
    companion object {

        /**
         * The zero [StateLayerAlpha], that contains no alpha.
         */
        internal val Zero = StateLayerAlpha(0f, 0f, 0f, 0f)
    }
}
